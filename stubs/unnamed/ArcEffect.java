// Stand-in for the game client's lightning effect state (host): three arcs over a point.
package unnamed;

public class ArcEffect {
    public int originX;
    public int originY;
    public int[] offsetX = new int[3];
    public int[] offsetY = {0, -20, -40};
    public int[] frame = new int[3];
    public int[] timer = new int[3];
    public int[] direction = {1, -1, 1};

    public ArcEffect(int x, int y) {
        originX = x;
        originY = y;
    }
}
