// Stand-in for the game client's drawing scale (host).
package unnamed;

public class Scale {
    public static int factor = 1;
}
