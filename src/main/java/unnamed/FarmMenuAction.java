package unnamed;

import java.util.Calendar;
import java.util.Vector;

import main.GameMidlet;

// 'Tiện ích': copy clothes, the time, food, the game room, the pet race and Auto Click
final class FarmMenuAction implements MenuAction {
    private int option;

    public FarmMenuAction() {
        this(-1);
    }

    private FarmMenuAction(int option) {
        this.option = option;
    }

    public final void perform() {
        String[] titles = FarmBotText.utilityMenuTitles[1];
        switch (option) {
            case 0:
                Avatar target = ActionQueue.target;
                if (target == null) {
                    wapviphack1.showInfo(FarmBotText.errorMessages[0]);
                    return;
                }
                for (int i = 0; i < target.itemRefs.size(); i++) {
                    GameMidlet.player.equipItem(new InventoryEntry(((InventoryEntry) target.itemRefs.elementAt(i)).itemId));
                }
                GameMidlet.player.sortItems();
                return;
            case 1:
                Calendar cal = Calendar.getInstance();
                wapviphack1.showInfo(wapviphack1.adz(cal.get(Calendar.HOUR_OF_DAY)) + ":" + wapviphack1.adz(cal.get(Calendar.MINUTE)) + ":" + wapviphack1.adz(cal.get(Calendar.SECOND)));
                return;
            case 2:
                wapviphack1.showInfo(titles[2] + ": " + GameMidlet.status.energy + "%");
                return;
            case 4:
                PetRace.getInstance().show();
                return;
            default:
                Vector vt = new Vector();
                vt.addElement(new MenuItem(titles[0], new FarmMenuAction(0)));
                vt.addElement(new MenuItem(titles[1], new FarmMenuAction(1)));
                vt.addElement(new MenuItem(titles[2], new FarmMenuAction(2)));
                vt.addElement(new MenuItem(titles[3], new FarmTaskAction((byte) 1)));
                vt.addElement(new MenuItem(titles[4], new FarmMenuAction(4)));
                vt.addElement(new MenuItem(FarmBotText.utilityMenuTitles[0][3], new AutoClickAction()));
                MenuScreen.getInstance().show(vt, 1);
        }
    }
}
