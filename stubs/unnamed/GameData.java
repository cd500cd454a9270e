// Stand-in for the game client's loaded game data (host): the recipes.
package unnamed;

import java.util.Vector;

public class GameData {
    public static Vector recipes = new Vector();
}
