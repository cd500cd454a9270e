// Stand-in for the game client's sprite sheet (host): draws each frame as a plain dot.
package unnamed;

import javax.microedition.lcdui.Graphics;

public class SpriteSet {
    private final int color;

    public SpriteSet(int color) {
        this.color = color;
    }

    public void drawFrame(int frame, int x, int y, int transform, int anchor, Graphics g) {
        g.setColor(color);
        g.fillRect(x - 2, y - 2, 5, 5);
    }
}
