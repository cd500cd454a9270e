// Stand-in for the game client's command sender (host): each call is one line to the server.
package unnamed;

public class CommandSender {
    private static CommandSender instance;

    public static CommandSender getInstance() {
        if (instance == null) {
            instance = new CommandSender();
        }
        return instance;
    }

    public void send(int command, int avatarId) {
        NetClient.getInstance().send("SEND|" + command + "|" + avatarId);
    }

    public void sendAction(int npcId, byte kind, int index) {
        NetClient.getInstance().send("NPC|" + npcId + "|" + kind + "|" + index);
    }

    public void sendText(int command, byte kind, String text) {
        NetClient.getInstance().send("TEXT|" + command + "|" + kind + "|" + text);
    }

    public void selectSlot(short slot) {
        NetClient.getInstance().send("SLOT|" + slot);
    }

    public void request(int what) {
        NetClient.getInstance().send("REQUEST|" + what);
    }

    public void betPet(int petId, int coin) {
        NetClient.getInstance().send("BET|" + petId + "|" + coin);
    }
}
