// Stand-in for the game client's map entity (host): type 0 is an avatar.
package unnamed;

public class Entity {
    public int id;
    public int type;
}
