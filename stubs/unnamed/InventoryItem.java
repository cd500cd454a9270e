// Stand-in for the game client's stored item (host).
package unnamed;

public class InventoryItem {
    public int id;
    public int count;

    public InventoryItem(int id, int count) {
        this.id = id;
        this.count = count;
    }
}
