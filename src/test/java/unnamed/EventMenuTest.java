package unnamed;

import javax.microedition.lcdui.Form;

import main.GameMidlet;
import main.GameState;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class EventMenuTest {
    @BeforeClass
    public static void start() throws Exception {
        Harness.start();
    }

    private static MenuItem menuEvent(String label) throws Exception {
        Harness.openMainMenu();
        Harness.choose("Menu Event");
        return Harness.choose(label);
    }

    @Test
    public void anEventRunsTheCountAskedForThenSwitchesOff() throws Exception {
        Harness.fillForm(menuEvent("Bật auto đốt pháo xu"), "3");
        Harness.waitFor("three fireworks", () -> Harness.count("SEND|53|-1") == 3);
        Harness.waitFor("the switch-off", () -> !wapviphack1.evsn[3]);
        Thread.sleep(600);
        assertEquals(3, Harness.count("SEND|53|-1"));
    }

    @Test
    public void theNpcItemsAskTheServer() throws Exception {
        menuEvent("NPC Tiến Sĩ Flint");
        Harness.expectRequest("REQ|2000000097");
        menuEvent("NPC Lái buôn");
        Harness.expectRequest("REQ|2000000585");
        Harness.openMainMenu();
        Harness.choose("Auto Troll");
        Harness.choose("NPC Captain America");
        Harness.expectRequest("REQ|2000000715");
        Harness.openMainMenu();
        Harness.choose("Auto Troll");
        Harness.choose(GameText.chestTitle);
        Harness.waitFor("the chest", () -> GameState.infoText != null && GameState.infoText.startsWith("Rương đồ\nÁo đỏ x1"));
    }

    @Test
    public void mapChangeGoesToThePickedMap() throws Exception {
        Harness.fillForm(menuEvent("Chuyển map"), "13");
        Harness.waitFor("map 13", () -> WorldMap.mapId == 13);
        Harness.openMainMenu();
        Harness.choose("Shop Cá");
        Harness.waitFor("the fish shop", () -> GameState.infoText != null && GameState.infoText.startsWith("Shop Cá\n"));
        menuEvent("Khu NPC Event");
        Harness.waitFor("map 0", () -> WorldMap.mapId == 0);
    }

    @Test
    public void cookingHelperStartsFromMenuEvent() throws Exception {
        menuEvent("Auto nấu + góp thuốc");
        Harness.expectInfo("[HelperTool] Đã kích hoạt auto Nấu Thuốc + Góp Thuốc");
        Harness.expectRequest("USE|2000000015|0|0");
        Harness.waitFor("55 of each", () -> Harness.count("ITEMREQ|70|-1") == 55);
    }

    @Test
    public void birthdayGiftGoesToMapZeroAndStopsOnTheServersText() throws Exception {
        Harness.openMainMenu();
        Harness.choose("Bật nhận quà sinh nhật");
        Harness.expectRequest("CHAT|chuc mung sinh nhat");
        Harness.server.broadcast("6|Bạn đã nhận quà rồi");
        Harness.waitFor("the reset", () -> !wapviphack1.evt[0]);
    }

    @Test
    public void zombieActionsAndAnswers() throws Exception {
        Avatar other = Harness.selectNewAvatar(801, "nguoithuong");
        Harness.openMainMenu();
        Harness.choose("Bật zombie 1");
        Harness.expectRequest("SEND|55|801");
        Harness.openMainMenu();
        Harness.choose("Tắt zombie 1");
        Harness.openMainMenu();
        Harness.choose("Bật trả lời zombie 2");
        Harness.server.broadcast("6|Bạn đã bị biến thành zombie");
        Harness.expectRequest("SEND|58|-1");
        assertTrue(WorldMap.entities.contains(other));
    }

    @Test
    public void fireworksHuntingAndHealUseTheirForms() throws Exception {
        Harness.openMainMenu();
        Harness.choose("Bật bắn pháo hoa");
        Harness.shown(Form.class);
        wapviphack3.tphao.setString("300");
        wapviphack1.wvh3.commandAction(wapviphack3.save, wapviphack3.f7);
        assertEquals(300L, wapviphack1.tphao);
        Harness.expectRequest("SEND|46|-1");
        Harness.openMainMenu();
        Harness.choose("Tắt bắn pháo hoa");

        Harness.openMainMenu();
        Harness.choose("Bật hồi phục");
        Harness.shown(Form.class);
        wapviphack3.tsk.setString("60");
        wapviphack1.wvh3.commandAction(wapviphack3.save, wapviphack3.f3);
        GameMidlet.status.energy = 40;
        Harness.expectRequest("SEND|25|-1");
        GameMidlet.status.energy = 100;

        Avatar prey = Harness.selectNewAvatar(802, "ke.xau");
        Harness.openMainMenu();
        Harness.choose("Bật săn NPC");
        Harness.shown(Form.class);
        wapviphack3.nnpc.setString("ke.xau;ke.trom");
        wapviphack1.wvh3.commandAction(wapviphack3.save, wapviphack3.f5);
        Harness.expectRequest("NPC|802|0|0");
        Harness.openMainMenu();
        Harness.choose("Tắt săn NPC");
        assertFalse(wapviphack1.sanNPC);
        assertTrue(WorldMap.entities.contains(prey));

        int map = WorldMap.mapId;
        Harness.openMainMenu();
        Harness.choose("Bật săn NPC");
        Harness.shown(Form.class);
        wapviphack3.nnpc.setString("ke.trom");
        wapviphack3.tnpc.setString("300");
        wapviphack3.skhu.setString("2");
        wapviphack3.ekhu.setString("4");
        wapviphack3.cg5.setSelectedIndex(1, true);
        wapviphack1.wvh3.commandAction(wapviphack3.save, wapviphack3.f5);
        for (int zone = 2; zone <= 4; zone++) {
            int khu = zone;
            Harness.expectRequest("JOIN|" + map + "|" + zone);
            Harness.waitFor("khu " + zone, () -> WorldMap.zone == khu);
        }
        Harness.openMainMenu();
        Harness.choose("Tắt săn NPC");
        ChatInput.typed("k7");
        Harness.expectRequest("JOIN|" + map + "|7");
        assertEquals(0, Harness.count("CHAT|k"));
    }
}
