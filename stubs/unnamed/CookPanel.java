// Stand-in for the game client's kitchen panel (host): the chosen dish and its cooking time.
package unnamed;

import java.util.Vector;

public class CookPanel {
    private static CookPanel instance;
    public static short selectedDish;
    public static int remainingTime;
    public static Vector items = new Vector();
    public static Vector foods = new Vector();
    public int state;

    public static CookPanel getInstance() {
        if (instance == null) {
            instance = new CookPanel();
        }
        return instance;
    }

    /** Asks the server for the cooking time left and waits briefly for its answer. */
    public synchronized void refresh() {
        NetClient.getInstance().send("KITCHEN");
        try {
            wait(2000);
        } catch (InterruptedException e) {
        }
    }

    public synchronized void received(int seconds) {
        remainingTime = seconds;
        notifyAll();
    }

    public void setState(int state) {
        this.state = state;
    }

    public static InventoryItem findItem(int id) {
        return find(items, id);
    }

    public static InventoryItem findFood(int id) {
        return find(foods, id);
    }

    private static InventoryItem find(Vector list, int id) {
        for (int i = 0; i < list.size(); i++) {
            InventoryItem item = (InventoryItem) list.elementAt(i);
            if (item.id == id) {
                return item;
            }
        }
        return null;
    }
}
