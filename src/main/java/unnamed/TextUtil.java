package unnamed;

import main.GameState;

public final class TextUtil {

    // Splits at each separator; empty pieces are kept, the last one too
    public static String[] split(String text, String separator) {
        return GameState.font.split(text, separator);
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
