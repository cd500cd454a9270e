// Stand-in for the game client's loaded game data (host): the recipes of the kitchen.
package unnamed;

import java.util.Vector;

public class GameData {
    public static Vector recipes = new Vector();

    static {
        recipes.addElement(new Recipe("Bánh mì trứng", new int[]{5, 101}, new int[]{1, 2}));
        recipes.addElement(new Recipe("Cá nướng", new int[]{102}, new int[]{1}));
    }
}
