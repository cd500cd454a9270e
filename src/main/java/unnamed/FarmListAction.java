package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import main.GameMidlet;
import main.GameState;

// Auto chat: says the set lines (split at "/n") in turn, resting between them
final class FarmListAction implements MenuAction, CommandListener, Runnable {
    private static final String[] T = FarmBotText.autoChatSettings[0];
    public static boolean running;
    private int option;
    private TextField content;
    private TextField rest;
    private ChoiceGroup mode;

    public FarmListAction() {
        this(0);
    }

    private FarmListAction(int option) {
        this.option = option;
    }

    // content, rest (ms) and input mode, as saved
    private static String[] settings() {
        String saved = MathUtil.loadRecord(T[0]);
        return saved == null ? new String[]{T[5], "5000", "0"} : TextUtil.split(saved, "\n");
    }

    public final void perform() {
        Display display = Display.getDisplay(GameMidlet.instance);
        switch (option) {
            case 1:
                running = !running;
                wapviphack1.showInfo(running ? T[6] : T[7]);
                if (running) {
                    new Thread(this).start();
                }
                return;
            case 2:
                String[] saved = settings();
                Form form = new Form(T[1]);
                form.append(content = new TextField(T[2], saved[0], 500, TextField.ANY));
                form.append(rest = new TextField(T[8], saved[1], 10, TextField.NUMERIC));
                form.append(mode = new ChoiceGroup(FarmBotText.chatModeSettings[1], ChoiceGroup.EXCLUSIVE, new String[]{T[10], T[11]}, null));
                mode.setSelectedIndex(Integer.parseInt(saved[2]), true);
                content.setInitialInputMode(saved[2].equals("0") ? null : "UCB_BASIC_LATIN");
                MenuBuilder.showForm(form, this);
                return;
            case 3:
                Alert alert = new Alert(T[3], T[4], null, AlertType.INFO);
                alert.setTimeout(Alert.FOREVER);
                display.setCurrent(alert, GameState.canvas);
                return;
            default:
                Vector vt = new Vector();
                vt.addElement(new MenuItem(ExtraMenu.onOff(running) + " " + T[0], new FarmListAction(1)));
                vt.addElement(new MenuItem(T[1], new FarmListAction(2)));
                vt.addElement(new MenuItem(T[3], new FarmListAction(3)));
                MenuScreen.getInstance().show(vt, 1);
        }
    }

    public final void commandAction(Command command, Displayable displayable) {
        Display.getDisplay(GameMidlet.instance).setCurrent(GameState.canvas);
        if (command == wapviphack3.save && rest.getString().length() > 0) {
            MathUtil.saveRecord(T[0], content.getString() + "\n" + rest.getString() + "\n" + mode.getSelectedIndex());
            wapviphack1.showInfo(T[9]);
        }
    }

    public final void run() {
        String[] saved = settings();
        String[] lines = TextUtil.split(saved[0], "/n");
        for (int i = 0; running; i = (i + 1) % lines.length) {
            ChatSender.getInstance().send(lines[i]);
            wapviphack1.Sleep(Long.parseLong(saved[1]));
        }
    }
}
