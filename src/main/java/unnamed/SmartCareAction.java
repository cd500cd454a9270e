package unnamed;

import main.GameState;

// 'Chăm sóc smart': every crop and animal job that something needs
final class SmartCareAction implements MenuAction {
    private static final int[] crops = {0, 4, 1, 2, 5, 3};

    public final void perform() {
        GameState.showWaiting(FarmBotText.farmProgressMessages[0][6]);
        int done = 0;
        for (int i = 0; i < crops.length; i++) {
            done += Math.max(0, MainMenuAction.work(crops[i]));
        }
        for (int job = 0; job < 3; job++) {
            done += Math.max(0, SecondaryMenuAction.work(job));
        }
        wapviphack1.showInfo(done > 0 ? FarmBotText.farmProgressMessages[1][6] : FarmBotText.harvestStatusMessages[4]);
    }
}
