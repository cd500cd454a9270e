package unnamed;

final class AutoSeller {
    private static AutoSeller instance;

    public static AutoSeller getInstance() {
        if (instance == null) {
            instance = new AutoSeller();
        }
        return instance;
    }

    public final void retry() {
    }
}
