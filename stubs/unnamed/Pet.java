// Stand-in for the game client's pet (host): a racing pet, or a farm animal with its needs.
package unnamed;

public class Pet {
    public int id;
    public int level;
    public int bet;
    public int kind;
    public boolean hungry;
    public boolean sick;
    public boolean weak;
}
