package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import main.GameMidlet;
import main.GameState;

// Goes to map mapId; -1 lets the player pick the map
final class MapChangeAction implements MenuAction, CommandListener {
    private int mapId;
    private TextField map;

    public MapChangeAction(int mapId) {
        this.mapId = mapId;
    }

    public final void perform() {
        if (mapId >= 0) {
            wapviphack1.getInstance().chuyenMap(mapId);
            return;
        }
        Form form = new Form(FarmBotText.switchMapLabel);
        form.append(map = new TextField("Map:", "" + WorldMap.mapId, 3, TextField.NUMERIC));
        MenuBuilder.showForm(form, this);
    }

    public final void commandAction(Command command, Displayable displayable) {
        Display.getDisplay(GameMidlet.instance).setCurrent(GameState.canvas);
        if (command == wapviphack3.save && map.getString().length() > 0) {
            new MapChangeAction(Integer.parseInt(map.getString())).perform();
        }
    }
}
