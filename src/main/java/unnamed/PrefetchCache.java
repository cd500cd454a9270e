package unnamed;

// Auto Fish: fishes again and again in the fishing maps (13..16), counting the catch
final class PrefetchCache implements MenuAction, Runnable {
    public static boolean running;
    private boolean start;

    public PrefetchCache(boolean start) {
        this.start = start;
    }

    public final void perform() {
        String[] texts = FarmBotText.autoFishMessages;
        if (!start && !running) {
            wapviphack1.showInfo(texts[2]);
            return;
        }
        running = start;
        if (running) {
            wapviphack1.sMoi = 0;
            wapviphack1.showInfo(texts[1]);
            new Thread(this).start();
        } else {
            wapviphack1.showInfo(texts[3] + "\n" + wapviphack1.sMoi + texts[0]);
        }
    }

    public final void run() {
        while (running && WorldMap.mapId >= 13 && WorldMap.mapId <= 16) {
            CommandSender.getInstance().request(57);
            wapviphack1.Sleep(1500L);
        }
        if (running) {
            new PrefetchCache(false).perform();
        }
    }
}
