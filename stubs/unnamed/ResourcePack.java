// Stand-in for the game client's resource packs (host): a pack is a text file of name=value
// lines, with \n in a value for a line break; its images are plain blank ones.
package unnamed;

import java.io.InputStream;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public class ResourcePack {
    private static Hashtable entries = new Hashtable();

    public static void open(String path) {
        entries.clear();
        try {
            InputStream in = ResourcePack.class.getResourceAsStream(path);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            int ch;
            while ((ch = in.read()) != -1) {
                out.write(ch);
            }
            in.close();
            String[] lines = main.GameState.font.split(new String(out.toByteArray(), "UTF-8"), "\n");
            for (int i = 0; i < lines.length; i++) {
                int eq = lines[i].indexOf('=');
                if (eq > 0) {
                    String[] parts = main.GameState.font.split(lines[i].substring(eq + 1), "\\n");
                    StringBuffer value = new StringBuffer(parts[0]);
                    for (int j = 1; j < parts.length; j++) {
                        value.append('\n').append(parts[j]);
                    }
                    entries.put(lines[i].substring(0, eq), value.toString());
                }
            }
        } catch (Exception e) {
        }
    }

    public static String getString(String name) {
        return (String) entries.get(name);
    }

    public static Image getImage(String name) {
        return Image.createImage(8, 8);
    }

    public static void close() {
        entries.clear();
    }
}
