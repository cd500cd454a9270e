// Stand-in for the game client's worn-item reference (host).
package unnamed;

public class InventoryEntry {
    public short itemId;

    public InventoryEntry(short itemId) {
        this.itemId = itemId;
    }
}
