package unnamed;

import java.util.Vector;

import main.GameState;

// 'Cho ăn mày': gives food to each beggar of the map not yet fed
final class FeedAction implements MenuAction {
    private static Vector fed = new Vector();
    private boolean quiet;

    public FeedAction(boolean quiet) {
        this.quiet = quiet;
    }

    public final void perform() {
        String[] texts = FarmBotText.feedMenuNames[1];
        GameState.showWaiting(texts[0]);
        int count = 0;
        for (int i = 0; i < WorldMap.entities.size(); i++) {
            Avatar av = (Avatar) WorldMap.entities.elementAt(i);
            Integer id = new Integer(av.id);
            if (av.name != null && av.name.indexOf("an.may") != -1 && !fed.contains(id)) {
                GameService.getInstance().doAction(av.id, 104);
                fed.addElement(id);
                count++;
            }
        }
        GameState.hideWaiting();
        if (!quiet) {
            wapviphack1.showInfo(texts[count > 0 ? 1 : 2]);
        }
    }
}
