// Stand-in for the game client's menu entry (host): a label with an action, or with a command id
// that the current screen handles.
package unnamed;

import main.GameState;

public class MenuItem {
    public String label;
    public MenuAction action;
    public int commandId;

    public MenuItem(String label, MenuAction action) {
        this.label = label;
        this.action = action;
    }

    public MenuItem(String label, int commandId) {
        this.label = label;
        this.commandId = commandId;
    }

    public void select() {
        if (action != null) {
            GameState.closeMenu();
            action.perform();
        } else if (commandId == -1) {
            GameState.closeMenu();
        } else if (GameState.currentScreen != null) {
            GameState.currentScreen.handleAction(commandId, -1);
        }
    }
}
