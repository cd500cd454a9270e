package unnamed;

import java.util.Vector;

// 'Nhà bếp': choose a dish; the kitchen cooks it again each time its cooking time is up
final class KitchenAction implements MenuAction, Runnable {
    private int dish;

    public KitchenAction() {
        this(-1);
    }

    private KitchenAction(int dish) {
        this.dish = dish;
    }

    public final void perform() {
        if (dish < 0) {
            Vector vt = new Vector();
            for (int i = 0; i < GameData.recipes.size(); i++) {
                vt.addElement(new MenuItem(((Recipe) GameData.recipes.elementAt(i)).name, new KitchenAction(i + 1)));
            }
            vt.addElement(new MenuItem(FarmBotText.autoMenuOptions[0], new KitchenAction(0)));
            MenuScreen.getInstance().show(vt, 1);
            return;
        }
        boolean idle = CookPanel.selectedDish == 0;
        CookPanel.selectedDish = (short) dish;
        if (dish > 0) {
            wapviphack1.showInfo(FarmBotText.autoMenuOptions[1] + ": " + ((Recipe) GameData.recipes.elementAt(dish - 1)).name);
            if (idle) {
                new Thread(this).start();
            }
        }
    }

    public final void run() {
        while (CookPanel.selectedDish > 0) {
            wapviphack1.monan();
            wapviphack1.Sleep(1000L);
        }
    }
}
