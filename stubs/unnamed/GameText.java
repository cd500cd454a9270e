// Stand-in for the game client's text renderer (host): draws and splits text with a system font.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class GameText {
    public static String chestTitle = "Rương đồ";
    private final Font face;

    public GameText(int style) {
        face = Font.getFont(Font.FACE_SYSTEM, style == 1 ? Font.STYLE_BOLD : Font.STYLE_PLAIN, Font.SIZE_SMALL);
    }

    /** align: 0 left, 1 right, 2 centred; y is the top of the text. */
    public void drawString(Graphics g, String text, int x, int y, int align) {
        g.setFont(face);
        g.drawString(text, x, y, Graphics.TOP | (align == 2 ? Graphics.HCENTER : align == 1 ? Graphics.RIGHT : Graphics.LEFT));
    }

    public int getWidth(String text) {
        return face.stringWidth(text);
    }

    /** Splits at each separator and keeps empty pieces, the last one too. */
    public String[] split(String text, String separator) {
        Vector parts = new Vector();
        int from = 0;
        int at;
        while ((at = text.indexOf(separator, from)) != -1) {
            parts.addElement(text.substring(from, at));
            from = at + separator.length();
        }
        parts.addElement(text.substring(from));
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    /** Splits at each new line, then breaks each line at spaces so that it fits the width. */
    public String[] wrap(String text, int width) {
        Vector lines = new Vector();
        String[] parts = split(text, "\n");
        for (int i = 0; i < parts.length; i++) {
            String line = parts[i];
            int cut;
            while (getWidth(line) > width && (cut = line.indexOf(' ')) != -1) {
                int next;
                while ((next = line.indexOf(' ', cut + 1)) != -1 && getWidth(line.substring(0, next)) <= width) {
                    cut = next;
                }
                lines.addElement(line.substring(0, cut));
                line = line.substring(cut + 1);
            }
            lines.addElement(line);
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }
}
