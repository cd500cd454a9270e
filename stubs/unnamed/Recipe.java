// Stand-in for the game client's recipe (host): the items and counts a dish takes.
package unnamed;

public class Recipe {
    public int[] itemIds;
    public int[] itemCounts;
}
