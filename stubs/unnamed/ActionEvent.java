// Stand-in for the game client's timed sprite change (host).
package unnamed;

public class ActionEvent {
    public short time;
    public short spriteId;
}
