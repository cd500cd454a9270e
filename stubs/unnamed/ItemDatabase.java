// Stand-in for the game client's item catalogue (host): a few plain items, and record deletion.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;

public class ItemDatabase {
    private static ItemDef[] items = {
            new ItemDef(1, 10, 0x3050C0, "Áo xanh"),
            new ItemDef(2, 10, 0xC03030, "Áo đỏ"),
            new ItemDef(3, 20, 0xF0C090, "Đầu"),
            new ItemDef(4, 30, 0x303030, "Mũ"),
            new ItemDef(5, 60, 0xD0A040, "Bánh mì")
    };

    public static ItemDef getItem(short id) {
        for (int i = 0; i < items.length; i++) {
            if (items[i].id == id) {
                return items[i];
            }
        }
        return null;
    }

    public static boolean isBasicCategory(int category) {
        return category == 10 || category == 20;
    }

    public static void drawIcon(Graphics g, int id, int x, int y, int anchor) {
        ItemDef def = getItem((short) id);
        g.setColor(def == null ? 0x808080 : def.color);
        g.fillRect(x - 3, y - 3, 7, 7);
    }

    public static InventoryEntry findByCategory(int category, Vector entries) {
        for (int i = 0; i < entries.size(); i++) {
            InventoryEntry e = (InventoryEntry) entries.elementAt(i);
            ItemDef def = getItem(e.itemId);
            if (def != null && def.category == category) {
                return e;
            }
        }
        return null;
    }

    public static void rebuild() {
    }

    public static void deleteRecord(String name) {
        try {
            RecordStore.deleteRecordStore(name);
        } catch (Exception e) {
        }
    }
}
