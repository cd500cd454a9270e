// Stand-in for the game client's racing pet (host).
package unnamed;

public class Pet {
    public int id;
    public int level;
    public int bet;
}
