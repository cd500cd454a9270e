// Stand-in for the game client's framed panel (host): a plain box with a title bar.
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameState;

public class Panel {
    private static Panel instance;
    public static int titleHeight = 18;
    public static SpriteSet icons = new SpriteSet(0x4060C0);
    public int x;
    public int y;
    public int width;
    public int height;
    private String title;

    public static Panel getInstance() {
        if (instance == null) {
            instance = new Panel();
        }
        return instance;
    }

    public void setup(String title, int width, int height, int style) {
        this.title = title;
        this.width = width;
        this.height = height + titleHeight;
        x = (GameState.screenWidth - width) / 2;
        y = 24;
    }

    public void paint(Graphics g) {
        g.setColor(0xF0F0FF);
        g.fillRect(x, y, width, height);
        g.setColor(0x4060C0);
        g.fillRect(x, y, width, titleHeight);
        g.setColor(0xFFFFFF);
        GameState.font.drawString(g, title, x + width / 2, y + 2, 2);
        g.setColor(0x000000);
    }

    public void paint(Graphics g, int x, int y, int w, int h) {
        g.setColor(0xFFD080);
        g.fillRect(x, y, w, h);
        g.setColor(0x000000);
    }

    /** The info box of GameState.showInfo. */
    public static void drawBox(Graphics g, String text) {
        String[] lines = GameState.font.wrap(text, GameState.screenWidth - 16);
        int h = 8 + lines.length * 14;
        int top = (GameState.screenHeight - h) / 2;
        g.setColor(0xFFFFFF);
        g.fillRect(4, top, GameState.screenWidth - 8, h);
        g.setColor(0x000000);
        g.drawRect(4, top, GameState.screenWidth - 9, h - 1);
        for (int i = 0; i < lines.length; i++) {
            GameState.font.drawString(g, lines[i], GameState.screenWidth / 2, top + 4 + i * 14, 2);
        }
    }
}
