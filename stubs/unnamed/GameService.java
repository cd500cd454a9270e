// Stand-in for the game client's request service (host): each call is one line to the server.
package unnamed;

public class GameService {
    private static GameService instance;

    public static GameService getInstance() {
        if (instance == null) {
            instance = new GameService();
        }
        return instance;
    }

    private static void send(String line) {
        NetClient.getInstance().send(line);
    }

    public void sendRequest(int id) {
        send("REQ|" + id);
    }

    public void joinMap(int mapId, int zone) {
        send("JOIN|" + mapId + "|" + zone);
    }

    public void useItem(short itemId) {
        send("USE|" + itemId);
    }

    public void useItem(int itemId, byte kind, int index) {
        send("USE|" + itemId + "|" + kind + "|" + index);
    }

    public void sendChat(String text) {
        if (!wapviphack1.getInstance().cchat(text)) {
            send("CHAT|" + text);
        }
    }

    public void doAction(int avatarId, int action) {
        send("ACTION|" + avatarId + "|" + action);
    }

    public void sendItemRequest(int request, int itemId) {
        send("ITEMREQ|" + request + "|" + itemId);
    }

    public void sendCommand(int command) {
        send("CMD|" + command);
    }

    public void removeItem(int itemId, int count) {
        send("DROP|" + itemId + "|" + count);
    }
}
