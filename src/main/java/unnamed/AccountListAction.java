package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import main.GameMidlet;
import main.GameState;

// 'Thêm NV': adds a name and password to the saved accounts, one record each
final class AccountListAction implements MenuAction, CommandListener {
    private TextField name;
    private TextField password;

    public final void perform() {
        Form form = new Form(FarmBotText.accountListOptions[1]);
        form.append(name = new TextField("Tên:", "", 30, TextField.ANY));
        form.append(password = new TextField("Mật khẩu:", "", 30, TextField.PASSWORD));
        MenuBuilder.showForm(form, this);
    }

    public final void commandAction(Command command, Displayable displayable) {
        Display.getDisplay(GameMidlet.instance).setCurrent(GameState.canvas);
        if (command != wapviphack3.save || name.getString().length() == 0) {
            return;
        }
        try {
            RecordStore rs = RecordStore.openRecordStore(FarmBotText.accountListOptions[0], true);
            byte[] b = (name.getString() + "\n" + password.getString()).getBytes("UTF-8");
            rs.addRecord(b, 0, b.length);
            rs.closeRecordStore();
            wapviphack1.showInfo("Đã thêm " + name.getString());
        } catch (Exception e) {
            wapviphack1.showInfo(FarmBotText.errorMessages[2]);
        }
    }
}
