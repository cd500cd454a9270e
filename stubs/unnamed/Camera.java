// Stand-in for the game client's screen metrics (host).
package unnamed;

public class Camera {
    public static int scale = 1;
    public static int lineHeight = 14;
    public static int margin = 2;
    public static int fontHeight = 12;
    public static int titleGap = 14;
}
