package unnamed;

import java.util.Vector;

// Main menu items that start and stop the loop's autos that no other menu reaches
final class ExtraMenu {

    public static void addMenuItems(Vector vector) {
        boolean[] on = {wapviphack1.evt[0], wapviphack1.evt[1], wapviphack1.evt[2], wapviphack1.evt[3], wapviphack1.evt[4], wapviphack1.evt[5], wapviphack1.sanNPC, wapviphack1.autoHoi};
        for (int i = 0; i < on.length; i++) {
            vector.insertElementAt(new MenuItem(onOff(on[i]) + " " + sukien.extras[i], new sukien(60 + i)), vector.size() - 1);
        }
    }

    static String onOff(boolean flag) {
        return flag ? FarmBotText.dialogButtons[6] : FarmBotText.dialogButtons[5];
    }
}
