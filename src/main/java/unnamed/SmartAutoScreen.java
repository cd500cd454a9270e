package unnamed;

// Smart Auto, started behind SmartAutoAction's key check: cares for the farm again and again, and
// when the connection drops, waits the saved delay, logs in again and goes back to the farm
public final class SmartAutoScreen implements MenuAction, Runnable {
    private static final String[] T = FarmBotText.smartAutoSettings;
    public static boolean available;
    public static String key;
    public static String[] keyParts;
    private static Thread runner;
    private boolean start;

    public SmartAutoScreen(boolean start) {
        this.start = start;
    }

    static int delay() {
        String saved = MathUtil.loadRecord(T[0]);
        return saved == null ? 10 : Integer.parseInt(saved);
    }

    public final void perform() {
        available = start;
        wapviphack1.showInfo(wapviphack1.statusText(start) + T[1]);
        if (start) {
            runner = new Thread(this);
            runner.start();
        }
    }

    public final void run() {
        while (available && runner == Thread.currentThread()) {
            if (NetClient.getInstance().isConnected()) {
                if (WorldMap.mapId == 25) {
                    new SmartCareAction().perform();
                }
                wapviphack1.Sleep(5000L);
                continue;
            }
            int seconds = delay();
            wapviphack1.showInfo(T[3] + seconds + T[4]);
            wapviphack1.Sleep(seconds * 1000L);
            if (available) {
                wapviphack1.showInfo(T[2]);
                Session.getInstance().login();
                wapviphack1.Sleep(2000L);
            }
            if (available) {
                GameService.getInstance().joinMap(25, -1);
            }
        }
    }
}
