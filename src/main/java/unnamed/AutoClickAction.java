package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextField;

import main.GameMidlet;
import main.GameState;

// Auto Click: presses the set keys on the game canvas in turn, each after its seconds, and rests
// between rounds; the control key turns it on and off
final class AutoClickAction extends Canvas implements MenuAction, CommandListener, Runnable {
    private static final String[] T = FarmBotText.autoClickSettings;
    public static boolean running;
    private static int[][] keys;
    private static long rest;
    private static int control;
    private static boolean watching;

    private int option;
    private Form form;
    private Form keyForm;
    private TextField keyList;
    private TextField restField;
    private TextField controlField;
    private TextField codeField;
    private TextField delayField;
    private final Command save = new Command(T[7], Command.OK, 1);
    private final Command cancel = new Command(T[8], Command.BACK, 1);
    private final Command getCode = new Command(T[9], Command.SCREEN, 2);
    private final Command setKey = new Command(T[1], Command.SCREEN, 3);

    public AutoClickAction() {
        this(0);
    }

    private AutoClickAction(int option) {
        this.option = option;
    }

    public final void perform() {
        if (keys == null) {
            load(MathUtil.loadRecord(T[16]));
        }
        if (option == 1) {
            toggle();
            return;
        }
        if (option == 2) {
            showForm();
            return;
        }
        Vector vt = new Vector();
        vt.addElement(new MenuItem(ExtraMenu.onOff(running) + " Auto Click", new AutoClickAction(1)));
        vt.addElement(new MenuItem(T[24], new AutoClickAction(2)));
        MenuScreen.getInstance().show(vt, 2);
    }

    // Reads "keys\nrest\ncontrol"; false when a part is missing or not a number
    private static boolean load(String saved) {
        try {
            String[] parts = TextUtil.split(saved, "\n");
            String[] pairs = TextUtil.split(parts[0], ",");
            int[][] parsed = new int[pairs.length][2];
            for (int i = 0; i < pairs.length; i++) {
                String[] pair = TextUtil.split(pairs[i], ":");
                parsed[i][0] = Integer.parseInt(pair[0].trim());
                parsed[i][1] = Integer.parseInt(pair[1].trim());
                if (pair.length != 2 || parsed[i][1] < 0) {
                    return false;
                }
            }
            long r = Long.parseLong(parts[1].trim());
            int c = Integer.parseInt(parts[2].trim());
            if (r < 0) {
                return false;
            }
            keys = parsed;
            rest = r;
            control = c;
            if (!watching) {
                watching = true;
                new Thread(new AutoClickAction(3)).start();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static void toggle() {
        if (keys == null) {
            wapviphack1.showInfo(T[22]);
            return;
        }
        running = !running;
        wapviphack1.showInfo(running ? T[23] : T[19]);
        if (running) {
            new Thread(new AutoClickAction(4)).start();
        }
    }

    public final void run() {
        if (option == 3) {
            // the control key, pressed on the game canvas, turns Auto Click on and off
            while (true) {
                if (GameState.lastKey == control && control != 0) {
                    GameState.lastKey = 0;
                    toggle();
                }
                wapviphack1.Sleep(50L);
            }
        }
        try {
            while (running) {
                for (int i = 0; i < keys.length && running; i++) {
                    wapviphack1.Sleep(keys[i][1] * 1000L);
                    if (running) {
                        // the player's last key stays seen by the control key's watcher
                        int seen = GameState.lastKey;
                        GameState.canvas.keyPressed(keys[i][0]);
                        wapviphack1.Sleep(50L);
                        GameState.canvas.keyReleased(keys[i][0]);
                        if (GameState.lastKey == keys[i][0]) {
                            GameState.lastKey = seen;
                        }
                    }
                }
                wapviphack1.Sleep(rest);
            }
        } catch (Exception e) {
            running = false;
            wapviphack1.showInfo(T[21]);
        }
    }

    private void showForm() {
        String saved = MathUtil.loadRecord(T[16]);
        String[] parts = saved == null ? new String[]{"", "1000", "42"} : TextUtil.split(saved, "\n");
        form = new Form(T[0]);
        form.append(keyList = new TextField(T[2], parts[0], 500, TextField.ANY));
        form.append(restField = new TextField(T[3], parts.length > 1 ? parts[1] : "", 10, TextField.NUMERIC));
        form.append(controlField = new TextField(T[4], parts.length > 2 ? parts[2] : "", 10, TextField.ANY));
        form.append(T[10] + "\n" + T[11] + "\n" + T[12]);
        form.addCommand(save);
        form.addCommand(cancel);
        form.addCommand(getCode);
        form.addCommand(setKey);
        form.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    public final void commandAction(Command command, Displayable displayable) {
        Display display = Display.getDisplay(GameMidlet.instance);
        if (displayable == keyForm) {
            if (command == save) {
                String list = keyList.getString();
                keyList.setString((list.length() > 0 ? list + "," : "") + codeField.getString() + ":" + delayField.getString());
            }
            display.setCurrent(form);
        } else if (command == getCode) {
            display.setCurrent(this);
        } else if (command == setKey) {
            keyForm = new Form(T[1]);
            keyForm.append(codeField = new TextField(T[5], "", 10, TextField.ANY));
            keyForm.append(delayField = new TextField(T[6], "0", 10, TextField.NUMERIC));
            keyForm.append(T[13]);
            keyForm.addCommand(save);
            keyForm.addCommand(cancel);
            keyForm.setCommandListener(this);
            display.setCurrent(keyForm);
        } else if (command == save) {
            String setting = keyList.getString() + "\n" + restField.getString() + "\n" + controlField.getString();
            if (keyList.getString().length() == 0 || restField.getString().length() == 0 || controlField.getString().length() == 0) {
                alert(T[15]);
            } else if (!load(setting)) {
                alert(T[20]);
            } else {
                MathUtil.saveRecord(T[16], setting);
                display.setCurrent(GameState.canvas);
                wapviphack1.showInfo(T[17]);
            }
        } else {
            display.setCurrent(GameState.canvas);
        }
    }

    private void alert(String text) {
        Alert alert = new Alert(T[14], text, null, AlertType.ERROR);
        alert.setTimeout(Alert.FOREVER);
        Display.getDisplay(GameMidlet.instance).setCurrent(alert, form);
    }

    // 'Lấy mã phím': the code of the next key pressed
    protected final void keyPressed(int keyCode) {
        Alert alert = new Alert(T[9], T[5] + " " + keyCode, null, AlertType.INFO);
        alert.setTimeout(Alert.FOREVER);
        Display.getDisplay(GameMidlet.instance).setCurrent(alert, form);
    }

    protected final void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0x000000);
        g.drawString(T[18], getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
    }
}
