package unnamed;

import java.util.Vector;

public final class TextUtil {

    // Splits at each separator; empty pieces are kept, the last one too.
    public static String[] split(String text, String separator) {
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

    public static String replace(String text, String from, String to) {
        StringBuffer buffer = new StringBuffer();
        int start = 0;
        int at;
        while ((at = text.indexOf(from, start)) != -1) {
            buffer.append(text.substring(start, at)).append(to);
            start = at + from.length();
        }
        return buffer.append(text.substring(start)).toString();
    }
}
