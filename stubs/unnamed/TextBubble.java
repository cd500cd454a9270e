// Stand-in for the game client's chat bubble (host): a text shown for a number of ticks.
package unnamed;

public class TextBubble {
    public int time;
    public String text;
    public byte style;

    public TextBubble(int time, String text, byte style) {
        this.time = time;
        this.text = text;
        this.style = style;
    }
}
