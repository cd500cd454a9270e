// Stand-in for the game client's item definition (host): drawn as a plain shape by category.
package unnamed;

import javax.microedition.lcdui.Graphics;

public class ItemDef {
    public short id;
    public int category;
    public int type;
    public int loadState;
    public int color;
    public String name;

    public ItemDef(int id, int category, int color, String name) {
        this.id = (short) id;
        this.category = category;
        this.color = color;
        this.name = name;
    }

    /** Category 10 is the body, 20 the head, 30 a hat; others are held at the side. */
    public void paint(Graphics g, int frame, int x, int y, int direction) {
        g.setColor(color);
        if (category == 10) {
            g.fillRect(x - 5, y - 22 + (frame & 1), 10, 22);
        } else if (category == 20) {
            g.fillArc(x - 6, y - 34, 12, 12, 0, 360);
        } else if (category == 30) {
            g.fillRect(x - 7, y - 37, 14, 4);
        } else {
            g.fillRect(direction == 0 ? x + 5 : x - 9, y - 16, 4, 8);
        }
    }
}
