package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

import main.GameMidlet;
import main.GameState;

final class bikenvnpro implements MenuAction, CommandListener, Runnable {
    private static final String[] nems = {"Nấu thuốc", "Đưa thuốc", "Tái tạo thuốc", "Đốt pháo xu", "Đốt pháo lượng"};
    private static boolean auto7;
    private static int nem;

    private int option;
    private TextField count;
    private List nemList;

    public bikenvnpro(int option) {
        this.option = option;
    }

    public final void perform() {
        Vector vt = new Vector();
        switch (option) {
            case 1:
                GameService.getInstance().sendRequest(3);
                return;
            case 2:
                GameService.getInstance().sendRequest(4);
                return;
            case 3:
                Avatar av = ActionQueue.target;
                if (av == null) {
                    wapviphack1.showInfo("Bạn chưa chọn nhân vật nào!");
                } else {
                    wapviphack1.showInfo(av.name + "\nID: " + av.id + "\nLevel: " + av.level + "\nĐiểm: " + av.score);
                }
                return;
            case 4:
                vt.addElement(new MenuItem(ExtraMenu.onOff(wapviphack1.autoHon) + " hôn cả khu", new bikenvnpro(41)));
                vt.addElement(new MenuItem(ExtraMenu.onOff(wapviphack1.autoHon) + " hôn mục tiêu", new bikenvnpro(42)));
                vt.addElement(new MenuItem(ExtraMenu.onOff(wapviphack1.autoChucTet) + " chúc Tết cả khu", new bikenvnpro(43)));
                vt.addElement(new MenuItem(ExtraMenu.onOff(wapviphack1.autoChucTet) + " chúc Tết mục tiêu", new bikenvnpro(44)));
                MenuScreen.getInstance().show(vt, 2);
                return;
            case 5:
                vt.addElement(new MenuItem(ExtraMenu.onOff(wapviphack1.autoCuoc1) + " cuốc 1", new bikenvnpro(51)));
                vt.addElement(new MenuItem(ExtraMenu.onOff(wapviphack1.autoCuoc2) + " cuốc 2", new bikenvnpro(52)));
                vt.addElement(new MenuItem(ExtraMenu.onOff(wapviphack1.autoHS) + " hồi phục", new bikenvnpro(53)));
                vt.addElement(new MenuItem(ExtraMenu.onOff(wapviphack1.autoThuoc1) + " thuốc 5", new bikenvnpro(55)));
                vt.addElement(new MenuItem(ExtraMenu.onOff(wapviphack1.autoThuoc2) + " thuốc 6", new bikenvnpro(56)));
                vt.addElement(new MenuItem(ExtraMenu.onOff(auto7) + " hành động 7", new bikenvnpro(57)));
                vt.addElement(new MenuItem(ExtraMenu.onOff(wapviphack1.autoNemT) + " auto ném", new bikenvnpro(58)));
                MenuScreen.getInstance().show(vt, 2);
                return;
            case 41:
            case 42:
            case 43:
            case 44:
                if (option < 43 ? wapviphack1.autoHon : wapviphack1.autoChucTet) {
                    wapviphack1.autoHon = option < 43 ? false : wapviphack1.autoHon;
                    wapviphack1.autoChucTet = option < 43 ? wapviphack1.autoChucTet : false;
                    wapviphack1.showInfo(wapviphack1.statusText(false) + (option < 43 ? "auto hôn" : "auto chúc Tết"));
                    return;
                }
                Form form = new Form(option < 43 ? "Auto hôn" : "Auto chúc Tết");
                form.append(count = new TextField("Số lần:", "" + (option < 43 ? wapviphack1.ihon : wapviphack1.ichuc), 5, TextField.NUMERIC));
                MenuBuilder.showForm(form, this);
                return;
            case 58:
                if (wapviphack1.autoNemT) {
                    toggle();
                    return;
                }
                nemList = new List("Auto ném", List.IMPLICIT, nems, null);
                nemList.addCommand(wapviphack3.cancel);
                nemList.setCommandListener(this);
                Display.getDisplay(GameMidlet.instance).setCurrent(nemList);
                return;
            default:
                toggle();
                if (flag() && option != 57) {
                    wapviphack1.wvh3.showSettingsForm(option < 53 ? 4 : option == 53 ? 5 : 8);
                }
        }
    }

    private boolean flag() {
        switch (option) {
            case 51:
                return wapviphack1.autoCuoc1;
            case 52:
                return wapviphack1.autoCuoc2;
            case 53:
                return wapviphack1.autoHS;
            case 55:
                return wapviphack1.autoThuoc1;
            case 56:
                return wapviphack1.autoThuoc2;
            case 57:
                return auto7;
            default:
                return wapviphack1.autoNemT;
        }
    }

    // Switches this action's flag and, when on, starts the thread that runs it
    private void toggle() {
        boolean on = !flag();
        switch (option) {
            case 51:
                wapviphack1.autoCuoc1 = on;
                break;
            case 52:
                wapviphack1.autoCuoc2 = on;
                break;
            case 53:
                wapviphack1.autoHS = on;
                break;
            case 55:
                wapviphack1.autoThuoc1 = on;
                break;
            case 56:
                wapviphack1.autoThuoc2 = on;
                break;
            case 57:
                auto7 = on;
                break;
            default:
                wapviphack1.autoNemT = on;
        }
        wapviphack1.showInfo(wapviphack1.statusText(on) + (option == 58 ? "auto ném" : "auto hành động " + (option - 50)));
        if (on) {
            new Thread(this).start();
        }
    }

    public final void run() {
        while (flag()) {
            if (option == 58) {
                wapviphack1.getInstance().autoNem(nem);
            } else {
                wapviphack1.getInstance().autoFunc(option - 50);
            }
            wapviphack1.Sleep(100L);
        }
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (displayable == nemList) {
            if (command == List.SELECT_COMMAND) {
                nem = nemList.getSelectedIndex() + 1;
                toggle();
            }
        } else if (command == wapviphack3.save && count.getString().length() > 0) {
            int n = Integer.parseInt(count.getString());
            wapviphack1.reMT = option % 2 == 1 ? 1 : 2;
            wapviphack1.dem = 0;
            if (option < 43) {
                wapviphack1.ihon = n;
                wapviphack1.autoHon = true;
            } else {
                wapviphack1.ichuc = n;
                wapviphack1.autoChucTet = true;
            }
            wapviphack1.showInfo(wapviphack1.statusText(true) + (option < 43 ? "auto hôn" : "auto chúc Tết"));
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(GameState.canvas);
    }
}
