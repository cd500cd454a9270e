// Stand-in for the game client's chat box (host): the player types a line, which is sent.
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import main.GameMidlet;
import main.GameState;

public class ChatInput implements MenuAction, CommandListener {
    private final TextBox box = new TextBox("Chat", "", 100, TextField.ANY);
    private final Command send = new Command("Gửi", Command.OK, 1);

    public void perform() {
        box.addCommand(send);
        box.addCommand(new Command("Hủy", Command.BACK, 1));
        box.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(box);
    }

    public void commandAction(Command c, Displayable d) {
        if (c == send) {
            typed(box.getString());
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(GameState.canvas);
    }

    public static void typed(String text) {
        if (text.length() > 0) {
            ChatSender.getInstance().send(text);
        }
    }
}
