package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;

import main.GameMidlet;
import main.GameState;

// The mod's panel: its title and whether Smart Auto is on
final class PanelDialog {
    private boolean active;

    public PanelDialog(boolean active) {
        this.active = active;
    }

    public final void show() {
        Alert alert = new Alert(MenuBuilder.getTitle(), FarmBotText.smartAutoSettings[1] + ": " + FarmBotText.dialogButtons[active ? 5 : 6], null, AlertType.INFO);
        Display.getDisplay(GameMidlet.instance).setCurrent(alert, GameState.canvas);
    }
}
