package unnamed;

// Nhái chat: while on, the player says again what the selected avatar says
final class taigame0dnhai implements MenuAction, Runnable {
    public static boolean on;

    private int option;

    public taigame0dnhai(int option) {
        this.option = option;
    }

    public final void perform() {
        on = !on;
        wapviphack1.showInfo(wapviphack1.statusText(on) + "nhái chat");
        if (on) {
            new Thread(this).start();
        }
    }

    public final void run() {
        TextBubble last = ActionQueue.target == null ? null : ActionQueue.target.bubble;
        while (on) {
            Avatar target = ActionQueue.target;
            if (target != null && target.bubble != null && target.bubble != last) {
                last = target.bubble;
                ChatSender.getInstance().send(last.text);
            }
            wapviphack1.Sleep(200L);
        }
    }
}
