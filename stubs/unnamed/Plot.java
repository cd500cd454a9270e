// Stand-in for the game client's farm plot (host): its needs, as the server sends them.
package unnamed;

public class Plot {
    public int id;
    public int ownerId;
    public boolean pests;
    public boolean dry;
    public boolean ripe;
    public boolean seeded;
    public boolean fertilized;
    public boolean tilled;
}
