package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import main.GameMidlet;
import main.GameState;

// Shows an amount of its choosing as the player's money, on this phone only: nothing is sent
class bikenvnhackxu implements MenuAction, CommandListener {

    private int index;
    private String unit;
    private TextField amount;

    public bikenvnhackxu(boolean hidden) {
        this(0, "xu");
    }

    bikenvnhackxu(int index, String unit) {
        this.index = index;
        this.unit = unit;
    }

    public final void perform() {
        Form form = new Form("Hack " + unit + " ảo");
        form.append(amount = new TextField("Số " + unit + ":", "" + GameMidlet.player.money[index], 12, TextField.NUMERIC));
        MenuBuilder.showForm(form, this);
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (command == wapviphack3.save && amount.getString().length() > 0) {
            GameMidlet.player.money[index] = Long.parseLong(amount.getString());
            wapviphack1.showInfo("Bạn có " + wapviphack1.ple(GameMidlet.player.money[index]) + " " + unit);
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(GameState.canvas);
    }
}
