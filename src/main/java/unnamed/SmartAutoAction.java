package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import main.GameMidlet;
import main.GameState;

// 'Smart Auto': with a key for this phone, asks the reconnect delay and starts Smart Auto
final class SmartAutoAction implements MenuAction, CommandListener {
    private static final String[] T = FarmBotText.smartAutoSettings;
    private TextField delay;

    // The key names this phone (part 1) and is signed for it and the site (part 0)
    static boolean licensed() {
        MenuBuilder.getTitle();
        String[] parts = SmartAutoScreen.keyParts;
        return parts[0].length() > 0 && parts[1].equals(DeviceInfo.getId())
                && parts[0].equals(Integer.toHexString((parts[1] + parts[2]).hashCode()));
    }

    public final void perform() {
        if (!licensed()) {
            wapviphack1.showInfo(T[1] + ": chưa có key cho máy này!");
            return;
        }
        Form form = new Form(T[1]);
        form.append(delay = new TextField(T[3] + "(" + T[4].trim() + "):", "" + SmartAutoScreen.delay(), 5, TextField.NUMERIC));
        MenuBuilder.showForm(form, this);
    }

    public final void commandAction(Command command, Displayable displayable) {
        Display.getDisplay(GameMidlet.instance).setCurrent(GameState.canvas);
        if (command == wapviphack3.save && delay.getString().length() > 0) {
            MathUtil.saveRecord(T[0], delay.getString());
            new SmartAutoScreen(true).perform();
        }
    }
}
