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

    /** The kitchen's ingredients as the server tells them: items below id 100, foods from 100. */
    public static void stock(int[] ids, int[] counts) {
        items.removeAllElements();
        foods.removeAllElements();
        for (int i = 0; i < ids.length; i++) {
            (ids[i] < 100 ? items : foods).addElement(new InventoryItem(ids[i], counts[i]));
        }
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
