// Stand-in for the game client's game-room controller (host).
package unnamed;

public class GameController {
    private static GameController instance;

    public static GameController getInstance() {
        if (instance == null) {
            instance = new GameController();
        }
        return instance;
    }

    public void sendCommand(int command, int a, int b) {
        NetClient.getInstance().send("ROOM|" + command + "|" + a + "|" + b);
    }
}
