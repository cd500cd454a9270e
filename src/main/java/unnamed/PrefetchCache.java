package unnamed;

final class PrefetchCache implements MenuAction {
    public static boolean running;
    private boolean start;

    public PrefetchCache(boolean start) {
        this.start = start;
    }

    public final void perform() {
    }
}
