// Stand-in for the game client's scene (host): the spawn point and the plain backdrop.
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameState;

public class SceneInfo {
    private static SceneInfo instance;
    public int spawnX = 40;
    public int spawnY = 56;

    public static SceneInfo getInstance() {
        if (instance == null) {
            instance = new SceneInfo();
        }
        return instance;
    }

    public void update() {
    }

    public void paint(Graphics g) {
        g.setColor(0x80C0FF);
        g.fillRect(0, 0, GameState.screenWidth, GameState.screenHeight);
    }

    public void paintOverlay(Graphics g) {
    }
}
