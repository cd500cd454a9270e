// Stand-in for the game client's map (host): a plain tile grid (0 free, 1 blocked) with a few
// blocked tiles, and the entities on it.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;

public class WorldMap {
    public static int tileSize = 16;
    public static short columns = 20;
    public static short rows = 14;
    public static short[] tiles = new short[columns * rows];
    public static short[] baseTiles = tiles;
    public static int mapId = -1;
    public static int zone;
    public static Vector entities = new Vector();
    public static Vector plots = new Vector();
    public static Vector animals = new Vector();
    /** The farm's stock: seeds, fertilizer, pesticide, animal food, medicine, tonic. */
    public static int[] stock = new int[6];
    public static Image shadowImage = Image.createImage(1, 1);
    public static Avatar selectedAvatar;
    public static int selectedIndex = -1;
    public static int pathDirection = -1;
    public static int popupId = -1;

    /** Lays out map id: open ground with a wall of blocked tiles in column 6, rows 1 to 5. */
    public static void load(int id, int zoneId) {
        mapId = id;
        zone = zoneId;
        tiles = new short[columns * rows];
        for (int row = 1; row <= 5; row++) {
            tiles[row * columns + 6] = 1;
        }
        tiles[9 * columns + 12] = 1;
        baseTiles = new short[tiles.length];
        System.arraycopy(tiles, 0, baseTiles, 0, tiles.length);
        entities.removeAllElements();
        plots.removeAllElements();
        animals.removeAllElements();
        selectedAvatar = null;
        selectedIndex = -1;
    }

    public static int tileIndexAt(int x, int y) {
        if (x < 0 || y < 0 || x >= columns * tileSize || y >= rows * tileSize) {
            return -1;
        }
        return (y / tileSize) * columns + x / tileSize;
    }

    /** The tile at a world point; outside the map counts as blocked. */
    public static short tileAt(int x, int y) {
        int index = tileIndexAt(x, y);
        return index == -1 ? 1 : tiles[index];
    }

    public static boolean isWalkable(int tile) {
        return tile == 0;
    }

    public static boolean isSolid(int tile) {
        return tile == 1;
    }

    public static boolean isInteractive(int tile) {
        return false;
    }

    public boolean isBlocked(int x, int y) {
        return isSolid(tileAt(x, y));
    }

    public static Avatar findAvatar(int id) {
        for (int i = 0; i < entities.size(); i++) {
            Avatar a = (Avatar) entities.elementAt(i);
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    public static Avatar findAvatar(String name) {
        for (int i = 0; i < entities.size(); i++) {
            Avatar a = (Avatar) entities.elementAt(i);
            if (name.equals(a.name)) {
                return a;
            }
        }
        return null;
    }

    public static void removeAvatar(Avatar avatar) {
        entities.removeElement(avatar);
    }

    public static void updateAvatar(Avatar avatar) {
        if (!entities.contains(avatar)) {
            entities.addElement(avatar);
        }
    }

    public static void update(byte what) {
    }

    public static Plot findPlot(int id) {
        for (int i = 0; i < plots.size(); i++) {
            Plot p = (Plot) plots.elementAt(i);
            if (p.ownerId == id) {
                return p;
            }
        }
        return null;
    }

    public static void clearPlot(Plot plot) {
        plots.removeElement(plot);
    }
}
