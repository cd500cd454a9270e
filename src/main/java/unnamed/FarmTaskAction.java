package unnamed;

import java.util.Vector;

// 'Phòng game': the game room's auto seller; option 1 is its menu, 10 and on its forms
final class FarmTaskAction implements MenuAction {
    private byte option;

    public FarmTaskAction(byte option) {
        this.option = option;
    }

    public final void perform() {
        if (option != 1) {
            if (option == 10 && !wapviphack1.autobkc) {
                wapviphack2.joined = false;
            }
            wapviphack1.wvh3.showSettingsForm(option - 10);
            return;
        }
        Vector vt = new Vector();
        vt.addElement(new MenuItem(ExtraMenu.onOff(wapviphack1.autobkc) + " auto", new FarmTaskAction((byte) 10)));
        vt.addElement(new MenuItem(FarmBotText.autoMenuOptions[16], new FarmTaskAction((byte) 11)));
        vt.addElement(new MenuItem(ExtraMenu.onOff(wapviphack1.ruong) + " rương", new FarmTaskAction((byte) (wapviphack1.ruong ? 13 : 12))));
        MenuScreen.getInstance().show(vt, 1);
    }
}
