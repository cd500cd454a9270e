package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import main.GameMidlet;
import main.GameState;

final class sukien implements MenuAction, CommandListener {

    private static final String[] events = {"auto nấu thuốc", "auto đưa thuốc", "auto tái tạo thuốc", "auto đốt pháo xu", "auto đốt pháo lượng"};
    static final String[] extras = {"nhận quà sinh nhật", "zombie 1", "zombie 2", "trả lời zombie 1", "trả lời zombie 2", "bắn pháo hoa", "săn NPC", "hồi phục"};
    private int id;
    private TextField count;

    public sukien(int id) {
        this.id = id;
    }

    public final void perform() {
        switch (id) {
            case 9:
                wapviphack1.autoKill = toggle(!wapviphack1.autoKill, "auto đánh", 6);
                break;
            case 14:
                autoav.autoav = toggle(!autoav.autoav, "auto Anh-Việt", -1);
                break;
            case 15:
                autoav.autoav2 = toggle(!autoav.autoav2, "auto hỗ trợ", -1);
                break;
            case 16:
                wapviphack1.sEffect = toggle(!wapviphack1.sEffect, "hiệu ứng", -1);
                break;
            case 27:
                wapviphack1.autopet = toggle(!wapviphack1.autopet, "auto đua pet", -1);
                break;
            case 48:
                wapviphack1.atlo = toggle(!wapviphack1.atlo, "auto đăng xuất", 10);
                break;
            case 51:
                try {
                    GameMidlet.instance.platformRequest("http://shopacc.example/");
                } catch (Exception e) {
                }
                break;
            case 56:
                GameService.getInstance().sendRequest(56);
                break;
            case 59:
                GameState.closeMenu();
                wapviphack1.tb = false;
                wapviphack1.scd = 0;
                break;
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
                wapviphack1.evt[id - 60] = toggle(!wapviphack1.evt[id - 60], extras[id - 60], id == 65 ? 9 : -1);
                break;
            case 66:
                wapviphack1.sanNPC = toggle(!wapviphack1.sanNPC, extras[6], 7);
                break;
            case 67:
                wapviphack1.autoHoi = toggle(!wapviphack1.autoHoi, extras[7], 5);
                break;
            case 78:
                wapviphack1.autoPT = toggle(!wapviphack1.autoPT, "trả lời phù thủy", -1);
                break;
            case 79:
                wapviphack1.hientt = toggle(!wapviphack1.hientt, "hiện thông tin", -1);
                break;
            case 84:
                wapviphack1.autoAn = toggle(!wapviphack1.autoAn, "auto ăn bánh mì", 11);
                break;
            default:
                // 80..83 and 91: the event autos, run by the loop's autoNhapSL a set number of times
                int i = event();
                if (wapviphack1.evsn[i]) {
                    wapviphack1.evsn[i] = false;
                    wapviphack1.showInfo(wapviphack1.statusText(false) + events[i]);
                    break;
                }
                Form form = new Form("Số lần");
                form.append(count = new TextField("Số lần:", "" + (wapviphack1.evsnx[i] > 0 ? wapviphack1.evsnx[i] : 10), 5, TextField.NUMERIC));
                MenuBuilder.showForm(form, this);
                break;
        }
    }

    // Says that the named auto is now on or off and, turned on, offers its settings form
    private static boolean toggle(boolean on, String name, int form) {
        wapviphack1.showInfo(wapviphack1.statusText(on) + name);
        if (on && form >= 0) {
            wapviphack1.wvh3.showSettingsForm(form);
        }
        return on;
    }

    private int event() {
        return id == 91 ? 4 : id - 80;
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (command == wapviphack3.save && count.getString().length() > 0) {
            int i = event();
            wapviphack1.evsnx[i] = Integer.parseInt(count.getString());
            wapviphack1.evsn[i] = true;
            wapviphack1.showInfo(wapviphack1.statusText(true) + events[i] + " (" + wapviphack1.evsnx[i] + " lần)");
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(GameState.canvas);
    }
}
