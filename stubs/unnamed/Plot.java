// Stand-in for the game client's farm plot (host).
package unnamed;

public class Plot {
    public int id;
    public int ownerId;
}
