package unnamed;

import java.util.Vector;

final class bikenxman implements MenuAction {

    private int npcAction;

    public bikenxman(int npcAction) {
        this.npcAction = npcAction;
    }

    public final void perform() {
        switch (npcAction) {
            case 1:
                Vector vector = new Vector();
                vector.addElement(new MenuItem("NPC Lái buôn", new bikenxman(3)));
                vector.addElement(new MenuItem("NPC Captain America", new bikenxman(2)));
                vector.addElement(new MenuItem("NPC Ironman", new bikenxman(5)));
                vector.addElement(new MenuItem(GameText.chestTitle, new StorageAction(4)));
                MenuScreen.getInstance().show(vector, 1);
                return;

            case 2: //Captain America
                GameService.getInstance().sendRequest(2000000715);
                return;

            case 3: //Lái buôn
                GameService.getInstance().sendRequest(2000000585);
                return;

            case 4:
                GameService.getInstance().sendRequest(2000000024);
                return;

            case 5:
                GameService.getInstance().sendRequest(2000000815);
                return;

            case 6:
                GameService.getInstance().sendRequest(2000000097);
                return;

            default:
                GameService.getInstance().sendCommand(10);
                return;
        }
    }

}
