package unnamed;

public final class SmartAutoScreen implements MenuAction {
    public static boolean available;
    public static String key;
    public static String[] keyParts;
    private boolean start;

    public SmartAutoScreen(boolean start) {
        this.start = start;
    }

    public final void perform() {
    }
}
