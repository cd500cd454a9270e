// Stand-in for the game client's waypoint (host): a point with a facing or a mode in action.
package unnamed;

public class PathNode {
    public int x;
    public int y;
    public short height;
    public int action;

    public PathNode(int x, int y, int action) {
        this.x = x;
        this.y = y;
        this.action = action;
    }
}
