// Stand-in for the game client's sound (host): plays nothing.
package unnamed;

public class SoundPlayer {
    private static SoundPlayer instance;

    public static SoundPlayer getInstance() {
        if (instance == null) {
            instance = new SoundPlayer();
        }
        return instance;
    }

    public void play(int sound) {
    }
}
