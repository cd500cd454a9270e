// Stand-in for the game client's pet race (host): the six pets the server sends, and the race's
// menu, which the mod adds to.
package unnamed;

import java.util.Vector;

import main.GameState;

public class PetRace {
    private static PetRace instance;
    public Pet[] pets = new Pet[6];

    public static PetRace getInstance() {
        if (instance == null) {
            instance = new PetRace();
        }
        return instance;
    }

    /** Asks the server for the race; it answers with "10|id,level;...". */
    public void show() {
        NetClient.getInstance().send("PETRACE");
    }

    public void received(String[] list) {
        Vector v = new Vector();
        for (int i = 0; i < pets.length && i < list.length; i++) {
            String[] f = GameState.font.split(list[i], ",");
            pets[i] = new Pet();
            pets[i].id = Integer.parseInt(f[0]);
            pets[i].level = Integer.parseInt(f[1]);
            v.addElement(new MenuItem("Pet " + pets[i].id + " - level " + pets[i].level, -1));
        }
        v.addElement(GameState.cancelItem);
        wapviphack1.getInstance().mpet(v);
        GameState.showMenu("Đua thú", v);
    }
}
