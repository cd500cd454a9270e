// Stand-in for the game client's player screen (host): leads to the top-up list and back, and
// pays for a top-up line by SMS; the billing stand-in answers unpaid unless a test sets paid.
package unnamed;

import main.GameState;

public class PlayerScreen implements MenuAction {
    private static PlayerScreen instance;
    public static boolean paid;
    public GameActor player;
    public long actionTime;
    public String lastAnswer;

    public static PlayerScreen getInstance() {
        if (instance == null) {
            instance = new PlayerScreen();
        }
        instance.player = Session.getInstance().account;
        return instance;
    }

    /** Opens the top-up list. */
    public void perform() {
        GameState.setScreen(ListMenu.getInstance());
    }

    public void onEnter() {
        GameState.setScreen(WorldScreen.instance);
    }

    public void submit() {
        lastAnswer = paid ? "Đã thanh toán!" : "Chưa thanh toán!";
        GameState.showInfo(lastAnswer);
    }
}
