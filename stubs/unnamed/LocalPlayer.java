// Stand-in for the game client's own-player screen (host); nothing of the mod opens it.
package unnamed;

public class LocalPlayer extends GameScreen {
    private static LocalPlayer instance;

    public static LocalPlayer getInstance() {
        if (instance == null) {
            instance = new LocalPlayer();
        }
        return instance;
    }
}
