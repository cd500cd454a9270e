// Stand-in for the game client's player screen (host): leads to the top-up list and back, and
// pays for a top-up line by SMS; the billing stand-in answers unpaid unless a test sets paid.
package unnamed;

import main.GameMidlet;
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

    /** Opens the top-up list and loads it. */
    public void perform() {
        GameState.setScreen(ListMenu.getInstance());
        ListMenu.getInstance().handleAction(1, -1);
    }

    public void onEnter() {
        GameState.setScreen(WorldScreen.instance);
    }

    /** Pays for the chosen line of the list. */
    public void submit() {
        int region = SaveData.getInstance().values[4];
        int section = ListMenu.getInstance().selectedIndex;
        int line = ListMenu.getInstance().subSelection;
        lastAnswer = (paid ? "Đã thanh toán!" : "Chưa thanh toán!") + "\n" + GameMidlet.menuNames[region][section][line]
                + "\nGiá: " + GameMidlet.menuValues[region][section][line - 1] + " - Mã: " + GameMidlet.menuCodes[region][section][line - 1];
        GameState.showInfo(lastAnswer);
    }
}
