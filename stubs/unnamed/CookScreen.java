// Stand-in for the game client's kitchen screen (host).
package unnamed;

public class CookScreen {
    private static CookScreen instance;

    public static CookScreen getInstance() {
        if (instance == null) {
            instance = new CookScreen();
        }
        return instance;
    }

    public void close() {
    }
}
