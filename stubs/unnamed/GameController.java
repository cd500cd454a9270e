// Stand-in for the game client's game-room controller (host): joins a table, and sends the
// room's commands (2 a free table, 3 close the chest, 4 sell, 5 combine).
package unnamed;

public class GameController {
    private static GameController instance;

    public static GameController getInstance() {
        if (instance == null) {
            instance = new GameController();
        }
        return instance;
    }

    public void join(int room, int table, String password) {
        NetClient.getInstance().send("ROOM|1|" + room + "|" + table + "|" + password);
    }

    public void sendCommand(int command, int a, int b) {
        NetClient.getInstance().send("ROOM|" + command + "|" + a + "|" + b);
    }
}
