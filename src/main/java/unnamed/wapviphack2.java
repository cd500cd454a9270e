package unnamed;

public final class wapviphack2 {

    public static void auto() {
    }
}
