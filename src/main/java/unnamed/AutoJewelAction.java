package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import main.GameMidlet;
import main.GameState;

// Auto Jewel: repeats one jewel-shop job (autoJewelMessages 14..22) in the shopping area
final class AutoJewelAction implements MenuAction, CommandListener, Runnable {
    private static final String[] J = FarmBotText.autoJewelMessages;
    private static final String[] O = FarmBotText.autoMenuOptions;
    // what each job does, as autoJewelMessages 1..9 tell it
    private static final int[] says = {3, 4, 1, 2, 1, 2, 7, 8, 9};
    public static boolean running;
    public static int kcx;
    public static int nhb;
    private static long rest = 500L;
    private static long wait = 1000L;
    private int option;
    private TextField restField;

    static {
        String saved = MathUtil.loadRecord(O[13]);
        if (saved != null) {
            String[] parts = TextUtil.split(saved, "\n");
            rest = Long.parseLong(parts[0]);
            wait = Long.parseLong(parts[1]);
        }
    }
    private TextField waitField;

    public AutoJewelAction(int option) {
        this.option = option;
    }

    public final void perform() {
        if (option == 1) {
            Vector vt = new Vector();
            for (int i = 14; i <= 22; i++) {
                vt.addElement(new MenuItem(J[i], new AutoJewelAction(i)));
            }
            vt.addElement(new MenuItem(O[2], new AutoJewelAction(2)));
            vt.addElement(new MenuItem(O[16], new AutoJewelAction(3)));
            MenuScreen.getInstance().show(vt, 1);
        } else if (option == 2) {
            kcx = 0;
            nhb = 0;
        } else if (option == 3) {
            Form form = new Form(O[8]);
            form.append(restField = new TextField(O[7], "" + rest, 10, TextField.ANY));
            form.append(waitField = new TextField(O[11], "" + wait, 10, TextField.ANY));
            MenuBuilder.showForm(form, this);
        } else if (option == 0) {
            running = false;
        } else if (option < 100) {
            MenuBuilder.showMenu(FarmBotText.dialogButtons[0], J[23] + J[says[option - 14]] + J[24], new AutoJewelAction(option + 100));
        } else if (!running) {
            running = true;
            new Thread(this).start();
        }
    }

    public final void run() {
        String job = J[says[option - 114]];
        String last = GameState.infoText;
        Vector shown = null;
        while (running && WorldMap.mapId == 23) {
            CommandSender.getInstance().request(option - 100);
            wapviphack1.Sleep(wait);
            String got = GameState.infoText;
            if (got != null && got.indexOf(O[5]) != -1) {
                break;
            }
            if (got != null && got != last) {
                last = got;
                kcx += got.indexOf("kim cương xanh") != -1 ? 1 : 0;
                nhb += got.indexOf("ngọc huyền bí") != -1 ? 1 : 0;
            }
            String counts = J[12] + job + J[13] + "\n" + O[3] + kcx + "\n" + O[4] + nhb;
            if (GameState.popup == null) {
                MenuBuilder.showMenu(J[11], counts, new AutoJewelAction(0));
                shown = MenuScreen.getInstance().items;
            } else if (MenuScreen.getInstance().items == shown) {
                MenuScreen.getInstance().title = counts;
            }
            wapviphack1.Sleep(rest);
        }
        running = false;
        if (GameState.popup != null && MenuScreen.getInstance().items == shown) {
            GameState.closeMenu();
        }
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (command != wapviphack3.save) {
            Display.getDisplay(GameMidlet.instance).setCurrent(GameState.canvas);
            return;
        }
        long r = number(restField.getString());
        long w = number(waitField.getString());
        if (r < 0 || w < 0) {
            Alert alert = new Alert(J[10], O[r < 0 ? 10 : 12], null, AlertType.ERROR);
            Display.getDisplay(GameMidlet.instance).setCurrent(alert, displayable);
            return;
        }
        rest = r;
        wait = w;
        MathUtil.saveRecord(O[13], rest + "\n" + wait);
        Display.getDisplay(GameMidlet.instance).setCurrent(GameState.canvas);
    }

    private static long number(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return -1L;
        }
    }
}
