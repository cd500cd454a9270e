// Stand-in for the game client's settings (host): option 0 is 0 to show every avatar's name.
package unnamed;

public class CityData {
    private static CityData instance;
    public int[] options = new int[4];

    public static CityData getInstance() {
        if (instance == null) {
            instance = new CityData();
        }
        return instance;
    }
}
