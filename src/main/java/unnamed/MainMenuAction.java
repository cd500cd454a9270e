package unnamed;

import java.util.Vector;

import main.GameState;

// 'Cây trồng': the crop jobs of farmActionNames[1], each done on every plot that needs it
final class MainMenuAction implements MenuAction {
    // per job: its farmProgressMessages entry, the stock it takes, its nothing-to-do and out-of-stock texts
    private static final int[] progress = {3, 5, 4, 2, 0, 1};
    private static final int[] stocks = {2, 1, -1, 0, -1, -1};
    private static final int[] nothing = {0, 1, 3, 4, 4, 4};
    private static final int[] outOf = {2, 4, 0, 0, 0, 0};
    private int job;

    public MainMenuAction() {
        this(-1);
    }

    MainMenuAction(int job) {
        this.job = job;
    }

    public final void perform() {
        String[][] texts = FarmBotText.farmProgressMessages;
        if (job < 0) {
            Vector vt = new Vector();
            for (int i = 0; i < FarmBotText.farmActionNames[1].length; i++) {
                vt.addElement(new MenuItem(FarmBotText.farmActionNames[1][i], new MainMenuAction(i)));
            }
            MenuScreen.getInstance().show(vt, 1);
            return;
        }
        GameState.showWaiting(texts[0][progress[job]]);
        int done = work(job);
        if (done < 0) {
            MenuBuilder.showMenu(FarmBotText.dialogButtons[2], FarmBotText.outOfStockMessages[outOf[job]], new MenuGroupAction());
        } else if (done == 0) {
            wapviphack1.showInfo(FarmBotText.harvestStatusMessages[nothing[job]]);
        } else if (job == 2) {
            MenuBuilder.showMenu(FarmBotText.dialogButtons[2], texts[1][progress[job]], new MainMenuAction(3));
        } else {
            wapviphack1.showInfo(texts[1][progress[job]]);
        }
        GameState.hideWaiting();
    }

    static boolean needs(Plot plot, int job) {
        switch (job) {
            case 0:
                return plot.pests;
            case 1:
                return plot.seeded && !plot.fertilized;
            case 2:
                return plot.ripe;
            case 3:
                return plot.tilled && !plot.seeded;
            case 4:
                return plot.dry;
            default:
                return !plot.tilled && !plot.seeded;
        }
    }

    // Sends the job for each plot that needs it: how many, or -1 when its stock ran out first
    static int work(int job) {
        int count = 0;
        for (int i = 0; i < WorldMap.plots.size(); i++) {
            Plot plot = (Plot) WorldMap.plots.elementAt(i);
            if (needs(plot, job)) {
                if (stocks[job] >= 0 && WorldMap.stock[stocks[job]] <= count) {
                    return count == 0 ? -1 : count;
                }
                GameService.getInstance().doAction(plot.id, 200 + job);
                count++;
            }
        }
        return count;
    }
}
