// Stand-in for the game client's NPC question dialog (host).
package unnamed;

public class NpcDialog {
    public String question;

    public NpcDialog(String question) {
        this.question = question;
    }
}
