package unnamed;

import java.util.Vector;

// Main menu items that start and stop the loop's autos that no other menu reaches
final class ExtraMenu {

    public static void addMenuItems(Vector vector) {
        vector.insertElementAt(new MenuItem(onOff(wapviphack1.evt[0]) + " nhận quà sinh nhật", new sukien(60)), vector.size() - 1);
        vector.insertElementAt(new MenuItem(onOff(wapviphack1.evt[1]) + " zombie 1", new sukien(61)), vector.size() - 1);
        vector.insertElementAt(new MenuItem(onOff(wapviphack1.evt[2]) + " zombie 2", new sukien(62)), vector.size() - 1);
        vector.insertElementAt(new MenuItem(onOff(wapviphack1.evt[3]) + " trả lời zombie 1", new sukien(63)), vector.size() - 1);
        vector.insertElementAt(new MenuItem(onOff(wapviphack1.evt[4]) + " trả lời zombie 2", new sukien(64)), vector.size() - 1);
        vector.insertElementAt(new MenuItem(onOff(wapviphack1.evt[5]) + " bắn pháo hoa", new sukien(65)), vector.size() - 1);
        vector.insertElementAt(new MenuItem(onOff(wapviphack1.sanNPC) + " săn NPC", new sukien(66)), vector.size() - 1);
        vector.insertElementAt(new MenuItem(onOff(wapviphack1.autoHoi) + " hồi phục", new sukien(67)), vector.size() - 1);
    }

    static String onOff(boolean flag) {
        return flag ? FarmBotText.dialogButtons[6] : FarmBotText.dialogButtons[5];
    }
}
