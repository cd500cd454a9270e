// Stand-in for the game client's screen base (host): a screen updates and draws itself each frame.
package unnamed;

import javax.microedition.lcdui.Graphics;

public class GameScreen {
    private static GameScreen instance;
    public int mode;

    public static GameScreen getInstance() {
        if (instance == null) {
            instance = new GameScreen();
        }
        return instance;
    }

    public void onEnter() {
    }

    public void update() {
    }

    public void render(Graphics g) {
    }

    public void handleAction(int action, int itemType) {
    }
}
