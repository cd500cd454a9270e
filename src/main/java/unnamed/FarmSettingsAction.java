package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import main.GameMidlet;
import main.GameState;

// Auto kiss: kisses the avatars of the map in turn, resting between them
final class FarmSettingsAction implements MenuAction, CommandListener, Runnable {
    private static final String[] T = FarmBotText.autoChatSettings[1];
    public static boolean running;
    private static long rest = 2000L;
    private int option;
    private TextField restField;

    public FarmSettingsAction() {
        this(0);
    }

    private FarmSettingsAction(int option) {
        this.option = option;
    }

    public final void perform() {
        if (option == 1) {
            running = !running;
            wapviphack1.showInfo(running ? T[1] : T[2]);
            if (running) {
                new Thread(this).start();
            }
        } else if (option == 2) {
            Form form = new Form(T[0]);
            form.append(restField = new TextField(FarmBotText.autoChatSettings[0][8] + " (ms):", "" + rest, 10, TextField.NUMERIC));
            MenuBuilder.showForm(form, this);
        } else {
            Vector vt = new Vector();
            vt.addElement(new MenuItem(ExtraMenu.onOff(running) + " Auto Kiss", new FarmSettingsAction(1)));
            vt.addElement(new MenuItem(T[0], new FarmSettingsAction(2)));
            MenuScreen.getInstance().show(vt, 1);
        }
    }

    public final void commandAction(Command command, Displayable displayable) {
        Display.getDisplay(GameMidlet.instance).setCurrent(GameState.canvas);
        if (command == wapviphack3.save && restField.getString().length() > 0) {
            rest = Long.parseLong(restField.getString());
        }
    }

    public final void run() {
        while (running) {
            for (int i = 0; i < WorldMap.entities.size() && running; i++) {
                Entity entity = (Entity) WorldMap.entities.elementAt(i);
                if (entity.type == 0 && entity != GameMidlet.player) {
                    GameService.getInstance().doAction(entity.id, 102);
                    wapviphack1.Sleep(rest);
                }
            }
            wapviphack1.Sleep(rest);
        }
    }
}
