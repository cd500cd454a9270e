package unnamed;

import java.util.Vector;

final class bikenvnfq implements MenuAction {


    public final void perform() {
        Vector vt = new Vector();

        wapviphack1.getInstance().addEventMenuItems(vt);

        vt.addElement(new MenuItem("Auto nấu + góp thuốc", new bikenvnnh()));
        vt.addElement(new MenuItem("NPC Tiến Sĩ Flint", new bikenxman(6)));
        vt.addElement(new MenuItem("NPC Lái buôn", new bikenxman(3)));
        vt.addElement(new MenuItem("Về Farm", new bikenxman(5)));
        vt.addElement(new MenuItem("Chuyển map", new MapChangeAction(-1)));
        vt.addElement(new MenuItem("Khu NPC Event", new MapChangeAction(0)));
        vt.addElement(new MenuItem("Rương đồ", new StorageAction(4)));

        MenuScreen.getInstance().show(vt, 2);
    }

}
