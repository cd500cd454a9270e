// Stand-in for the game client's menu screen (host): soft-key commands for list screens, and the
// popup list of MenuItems that GameState.showMenu and show() open.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.GameState;

public class MenuScreen extends GameScreen {
    private static MenuScreen instance;
    public MenuItem leftCommand;
    public MenuItem centerCommand;
    public MenuItem rightCommand;
    public int subSelection;
    public int rowHeight = 18;
    public boolean scrolling;
    public String title;
    public Vector items;
    public int selected;
    private int top;
    private int head = 20;

    public static MenuScreen getInstance() {
        if (instance == null) {
            instance = new MenuScreen();
        }
        return instance;
    }

    /** Opens the popup list of MenuItems. */
    public void show(Vector items, int column) {
        this.items = items;
        selected = 0;
        GameState.clearKeys();
        GameState.popup = this;
    }

    public void updateMenu() {
        int rows = items.size();
        if (GameState.isKeyPressed(8)) {
            selected = (selected + 1) % rows;
        } else if (GameState.isKeyPressed(2)) {
            selected = (selected + rows - 1) % rows;
        } else if (GameState.isKeyPressed(1)) {
            GameState.closeMenu();
        } else if (GameState.isKeyPressed(5) || GameState.isKeyPressed(0)) {
            choose(selected);
        } else if (GameState.pointerReleased) {
            int row = top + (GameState.pointerY - head) / rowHeight;
            if (row >= 0 && row < rows) {
                choose(row);
            }
        }
    }

    public void choose(int index) {
        selected = index;
        ((MenuItem) items.elementAt(index)).select();
    }

    public void paintMenu(Graphics g) {
        int w = GameState.screenWidth;
        String[] lines = GameState.titleFont.wrap(title == null ? "" : title, w - 8);
        head = 6 + 14 * lines.length;
        int visible = (GameState.screenHeight - head) / rowHeight;
        top = Math.max(0, Math.min(selected - visible / 2, items.size() - visible));
        g.setColor(0xFFFFE0);
        g.fillRect(0, 0, w, head + rowHeight * Math.min(visible, items.size()));
        g.setColor(0x000000);
        for (int i = 0; i < lines.length; i++) {
            GameState.titleFont.drawString(g, lines[i], w / 2, 3 + 14 * i, 2);
        }
        for (int i = top; i < items.size() && i < top + visible; i++) {
            int y = head + (i - top) * rowHeight;
            if (i == selected) {
                g.setColor(0xFFA040);
                g.fillRect(0, y, w, rowHeight);
            }
            g.setColor(0x000000);
            GameState.font.drawString(g, ((MenuItem) items.elementAt(i)).label, 6, y + 2, 0);
        }
    }

    /** Eases a list screen's scroll each frame; a scrolling list screen has its own. */
    public void updateScroll() {
    }

    /** Runs the soft-key commands of a list screen, and its scroll. */
    public void update() {
        updateScroll();
        if (GameState.isKeyPressed(0) && leftCommand != null) {
            leftCommand.select();
        } else if (GameState.isKeyPressed(5) && (centerCommand != null || leftCommand != null)) {
            (centerCommand != null ? centerCommand : leftCommand).select();
        } else if (GameState.isKeyPressed(1) && rightCommand != null) {
            rightCommand.select();
        }
    }

    public void render(Graphics g) {
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, GameState.screenWidth, GameState.screenHeight);
        int y = GameState.screenHeight - 16;
        g.setColor(0x000000);
        g.fillRect(0, y, GameState.screenWidth, 16);
        g.setColor(0xFFFFFF);
        if (leftCommand != null) {
            GameState.font.drawString(g, leftCommand.label, 2, y + 1, 0);
        }
        if (centerCommand != null) {
            GameState.font.drawString(g, centerCommand.label, GameState.screenWidth / 2, y + 1, 2);
        }
        if (rightCommand != null) {
            GameState.font.drawString(g, rightCommand.label, GameState.screenWidth - 2, y + 1, 1);
        }
    }
}
