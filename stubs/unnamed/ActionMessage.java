// Stand-in for the game client's queued UI message (host).
package unnamed;

public class ActionMessage {
    public int type;
    public int value;

    public ActionMessage(int type, int value) {
        this.type = type;
        this.value = value;
    }
}
