package unnamed;

import java.util.Vector;

import main.GameState;

// 'Vật nuôi': feed, treat and strengthen the animals that need it, or sell the grown ones
final class SecondaryMenuAction implements MenuAction {
    // per job: in progress, done, nothing to do, out of stock
    private static final String[][] texts = {
            {FarmBotText.feedMenuNames[1][0], FarmBotText.feedMenuNames[1][1], FarmBotText.feedMenuNames[1][2], FarmBotText.feedMenuNames[1][3]},
            {FarmBotText.treatMenuNames[0][0], FarmBotText.treatMenuNames[0][1], FarmBotText.treatMenuNames[0][2], FarmBotText.treatMenuNames[1][6]},
            {FarmBotText.treatMenuNames[0][3], FarmBotText.treatMenuNames[0][4], FarmBotText.treatMenuNames[0][5], FarmBotText.treatMenuNames[1][5]}
    };
    private int job;

    public SecondaryMenuAction() {
        this(-1);
    }

    private SecondaryMenuAction(int job) {
        this.job = job;
    }

    public final void perform() {
        Vector vt = new Vector();
        if (job < 0 || job == 3) {
            String[] names = job < 0 ? FarmBotText.animalActionNames[1] : FarmBotText.sellMenuNames[1];
            for (int i = 0; i < names.length; i++) {
                vt.addElement(new MenuItem(names[i], new SecondaryMenuAction(job < 0 ? i : 10 + i)));
            }
            MenuScreen.getInstance().show(vt, 1);
        } else if (job >= 10) {
            sell(job - 10);
        } else {
            GameState.showWaiting(texts[job][0]);
            int done = work(job);
            if (done < 0) {
                MenuBuilder.showMenu(FarmBotText.dialogButtons[2], texts[job][3], new MenuGroupAction());
            } else {
                wapviphack1.showInfo(texts[job][done == 0 ? 2 : 1]);
            }
            GameState.hideWaiting();
        }
    }

    // Sends job 0 feed, 1 treat or 2 tonic for each animal that needs it: how many, or -1 when the stock ran out first
    static int work(int job) {
        int count = 0;
        for (int i = 0; i < WorldMap.animals.size(); i++) {
            Pet animal = (Pet) WorldMap.animals.elementAt(i);
            if (job == 0 ? animal.hungry : job == 1 ? animal.sick : animal.weak) {
                if (WorldMap.stock[3 + job] <= count) {
                    return count == 0 ? -1 : count;
                }
                GameService.getInstance().doAction(animal.id, 300 + job);
                count++;
            }
        }
        return count;
    }

    // Sells the grown animals of a kind (4: every kind)
    private static void sell(int kind) {
        String[] t = FarmBotText.sellStatusMessages;
        GameState.showWaiting(t[0]);
        int sold = 0;
        int young = 0;
        for (int i = 0; i < WorldMap.animals.size(); i++) {
            Pet animal = (Pet) WorldMap.animals.elementAt(i);
            if (kind == 4 || animal.kind == kind) {
                if (animal.level < 3) {
                    young++;
                } else {
                    GameService.getInstance().doAction(animal.id, 303);
                    sold++;
                }
            }
        }
        if (sold > 0) {
            MenuBuilder.showMenu(FarmBotText.dialogButtons[2], t[1] + sold + t[2], new MenuGroupAction());
        } else {
            wapviphack1.showInfo(young > 0 ? t[3] : t[6]);
        }
        GameState.hideWaiting();
    }
}
