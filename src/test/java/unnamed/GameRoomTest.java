package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import main.GameState;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GameRoomTest {
    @BeforeClass
    public static void start() throws Exception {
        Harness.start();
    }

    private static void gameRoomMenu(String label) throws Exception {
        Harness.openMenu(1);
        Harness.choose("Phòng game");
        Harness.choose(label);
    }

    private static void settings(int mode, int job, String table) throws Exception {
        gameRoomMenu("Cài đặt");
        Harness.shown(Form.class);
        wapviphack3.cg1.setSelectedIndex(mode, true);
        wapviphack3.cg2.setSelectedIndex(job, true);
        wapviphack3.tban.setString(table);
        wapviphack1.wvh3.commandAction(wapviphack3.save, wapviphack3.f);
    }

    @Test
    public void aFailedJoinIsRetriedAndAJobRunsItsStagesUntilTheStockEnds() throws Exception {
        GameService.getInstance().joinMap(24, -1);
        Harness.waitFor("the game room", () -> WorldMap.mapId == 24 && GameState.currentScreen == WorldScreen.instance);
        settings(1, 2, "30");
        gameRoomMenu("Bật auto");
        Harness.waitFor("the retries", () -> Harness.serverLog().split("ROOM\\|1\\|36\\|30\\|", -1).length > 3);
        gameRoomMenu("Tắt auto");
        settings(1, 2, "10");
        gameRoomMenu("Bật auto");
        Harness.expectRequest("ROOM|1|36|10|");
        Harness.expectRequest("ROOM|5|2|0");
        Harness.waitFor("the offer to go again", () -> GameState.popup != null && MenuScreen.getInstance().title.startsWith("Đã ghép kim cương."));
        assertTrue(wapviphack1.tb);
        Harness.choose("Vào lại!");
        assertFalse(wapviphack1.tb);
        gameRoomMenu("Tắt auto");
    }

    @Test
    public void autoJewelBuysUntilTheChestIsFullOrThePlayerLeaves() throws Exception {
        GameService.getInstance().joinMap(23, -1);
        Harness.expectInfo(FarmBotText.autoJewelMessages[25]);
        Harness.openMainMenu();
        Harness.choose("Auto Jewel");
        MenuItem settings = Harness.choose("Cài đặt");
        Form form = (Form) Harness.shown(Form.class);
        ((TextField) form.get(0)).setString("x");
        ((AutoJewelAction) settings.action).commandAction(wapviphack3.save, form);
        assertEquals("Thời gian nghỉ không hợp lệ!", ((Alert) Harness.shown(Alert.class)).getString());
        ((TextField) form.get(0)).setString("20");
        ((TextField) form.get(1)).setString("100");
        ((AutoJewelAction) settings.action).commandAction(wapviphack3.save, form);
        assertEquals("20\n100", MathUtil.loadRecord("2.5.0diamond"));
        Harness.openMainMenu();
        Harness.choose("Auto Jewel");
        Harness.choose("Mua K.C.X (Xu)");
        assertEquals("Bắt đầu Mua Kim Cương Xanh!\nNếu bạn ra khỏi Khu Mua Sắm auto sẽ tự động dừng lại!", MenuScreen.getInstance().title);
        Harness.choose("Đồng ý");
        String[] shown = new String[1];
        Harness.waitFor("the full chest", () -> {
            if (GameState.popup != null) {
                shown[0] = MenuScreen.getInstance().title;
            }
            return AutoJewelAction.kcx > 3 && !AutoJewelAction.running;
        });
        assertTrue(shown[0], shown[0].endsWith("kcx: +" + AutoJewelAction.kcx + "\nnhb: +" + AutoJewelAction.nhb));
        assertEquals(null, GameState.popup);
        Harness.expectRequest("REQUEST|16");
        Harness.openMainMenu();
        Harness.choose("Auto Jewel");
        Harness.choose("Bán N.H.B");
        Harness.choose("Đồng ý");
        Harness.expectRequest("REQUEST|15");
        GameService.getInstance().joinMap(1, -1);
        Harness.waitFor("the stop on leaving", () -> !AutoJewelAction.running);
    }
}
