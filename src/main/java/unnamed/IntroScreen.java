package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;

import main.GameMidlet;
import main.GameState;

final class IntroScreen {

    public final void show() {
        Alert alert = new Alert(null, MenuBuilder.getTitle(), null, AlertType.INFO);
        alert.setTimeout(3000);
        Display.getDisplay(GameMidlet.instance).setCurrent(alert, GameState.canvas);
    }
}
