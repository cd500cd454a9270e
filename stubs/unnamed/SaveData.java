// Stand-in for the game client's saved choices (host): value 4 is the top-up region.
package unnamed;

public class SaveData {
    private static SaveData instance;
    public int[] values = new int[5];

    public static SaveData getInstance() {
        if (instance == null) {
            instance = new SaveData();
        }
        return instance;
    }
}
