// Stand-in for the game client's recipe (host): the items and counts a dish takes.
package unnamed;

public class Recipe {
    public String name;
    public int[] itemIds;
    public int[] itemCounts;

    public Recipe(String name, int[] itemIds, int[] itemCounts) {
        this.name = name;
        this.itemIds = itemIds;
        this.itemCounts = itemCounts;
    }
}
