package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Gauge;
import javax.microedition.rms.RecordStore;

import com.nokia.mid.ui.DeviceControl;
import main.GameMidlet;
import main.GameState;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MenuVipTest {
    @BeforeClass
    public static void start() throws Exception {
        Harness.start();
    }

    @Test
    public void showInfoTogglesAndTheLabelFollows() throws Exception {
        Harness.menuVip("Bật hiện thông tin");
        Harness.expectInfo("Đã kích hoạt hiện thông tin");
        assertTrue(wapviphack1.hientt);
        Harness.menuVip("Tắt hiện thông tin");
        Harness.expectInfo("Đã vô hiệu hóa hiện thông tin");
    }

    @Test
    public void autoLogoutLogsOutAtTheSavedTime() throws Exception {
        Harness.menuVip("Auto Đăng Xuất");
        Harness.shown(Form.class);
        String before = wapviphack1.o_time;
        int hour = wapviphack1.o_h;
        wapviphack3.tdx.setString("1:4x:00");
        wapviphack1.wvh3.commandAction(wapviphack3.save, wapviphack3.f8);
        Harness.expectInfo("Cài đặt không hợp lệ !");
        assertEquals(before, wapviphack1.o_time);
        assertEquals(hour, wapviphack1.o_h);
        // the time is due from its second to the end of its minute
        while (java.util.Calendar.getInstance().get(13) > 50) {
            Thread.sleep(500);
        }
        java.util.Calendar at = java.util.Calendar.getInstance();
        wapviphack3.tdx.setString(at.get(11) + ":" + at.get(12) + ":" + at.get(13));
        wapviphack1.wvh3.commandAction(wapviphack3.save, wapviphack3.f8);
        RecordStore saved = RecordStore.openRecordStore("SetOut", false);
        assertEquals(1, saved.getNumRecords());
        saved.closeRecordStore();
        Harness.waitFor("the login screen", () -> GameState.currentScreen == LoginScreen.getInstance());
        assertFalse(NetClient.getInstance().isConnected());
        assertFalse(wapviphack1.atlo);
        Session.getInstance().login();
        Harness.waitFor("the world", () -> GameState.currentScreen == WorldScreen.instance);
    }

    @Test
    public void autoEatEatsBreadBelowTheThreshold() throws Exception {
        Harness.menuVip("Auto ăn bánh mì");
        Harness.shown(Form.class);
        byte before = wapviphack1.tskm;
        wapviphack3.tskm.setString("");
        wapviphack1.wvh3.commandAction(wapviphack3.save, wapviphack3.f9);
        Harness.expectInfo("Cài đặt không hợp lệ !");
        assertEquals(before, wapviphack1.tskm);
        wapviphack3.tskm.setString("40");
        wapviphack1.wvh3.commandAction(wapviphack3.save, wapviphack3.f9);
        GameMidlet.status.energy = 30;
        Harness.expectRequest("USE|5");
        assertEquals(55, GameMidlet.status.energy);
        Harness.menuVip("Auto ăn bánh mì");
        assertFalse(wapviphack1.autoAn);
    }

    @Test
    public void blockedWordsHideAChat() throws Exception {
        Avatar other = Harness.selectNewAvatar(701, "ban.chat");
        Harness.menuVip("Chặn tin nhắn");
        Harness.server.broadcast("5|ban.chat|Vao WWW.abc.vn nhe");
        Harness.server.broadcast("5|ban.chat|chao ca nha");
        Harness.waitFor("the clean chat", () -> other.bubble != null);
        assertEquals("chao ca nha", other.bubble.text);
        Harness.menuVip("Chặn tin nhắn");
        assertFalse(wapviphack1.blockChat);
    }

    @Test
    public void autoAttackHitsTheSelectedAvatar() throws Exception {
        Harness.selectNewAvatar(702, "doi.thu");
        Harness.menuVip("Auto Đánh");
        Harness.shown(Form.class);
        wapviphack1.wvh3.commandAction(wapviphack3.cancel, wapviphack3.f4);
        Harness.expectRequest("ATTACK|702");
        Harness.menuVip("Auto Đánh");
        assertFalse(wapviphack1.autoKill);
    }

    @Test
    public void speedAndLightReachTheLoopAndTheDevice() throws Exception {
        GaugeMenu menu = (GaugeMenu) Harness.menuVip("Speed vs Light").action;
        Form form = (Form) Harness.shown(Form.class);
        Gauge light = (Gauge) form.get(2);
        light.setValue(70);
        menu.itemStateChanged(light);
        assertEquals(70, DeviceControl.getLights(0));
        ((Gauge) form.get(0)).setValue(80);
        java.lang.reflect.Field ok = GaugeMenu.class.getDeclaredField("okCommand");
        ok.setAccessible(true);
        menu.commandAction((javax.microedition.lcdui.Command) ok.get(menu), form);
        assertEquals(20L, MenuBuilder.speed);
        assertEquals("20", MathUtil.loadRecord("modspeed"));
        GaugeMenu.setSpeed(50L);
    }

    @Test
    public void virtualMoneyStaysOnThePhone() throws Exception {
        Harness.openMainMenu();
        Harness.choose("Menu Vip");
        Harness.choose("CDSHT");
        int logged = Harness.serverLog().length();
        Harness.fillForm(Harness.choose("Hack lượng ảo"), "9999");
        assertEquals(9999L, GameMidlet.player.money[2]);
        Harness.expectInfo("Bạn có 9.999 lượng");
        assertEquals(logged, Harness.serverLog().length());
    }

    @Test
    public void topTenShowsTheServersList() throws Exception {
        Harness.openMainMenu();
        Harness.choose("Menu Vip");
        Harness.choose("Top Ten");
        Harness.choose("Top Cao Thủ");
        Harness.waitFor("the list", () -> GameState.infoText != null && GameState.infoText.startsWith("Top Cao Thủ\n1. "));
    }

    @Test
    public void avatarInfoNeedsASelection() throws Exception {
        ActionQueue.clear();
        Harness.menuVip("Xem Thông Tin");
        Harness.expectInfo("Bạn chưa chọn nhân vật nào!");
        Harness.selectNewAvatar(703, "xem.tt");
        Harness.menuVip("Xem Thông Tin");
        Harness.expectInfo("xem.tt\nID: 703\nLevel: 3\nĐiểm: 250");
    }

    @Test
    public void kissingTheTargetStopsAfterTheCount() throws Exception {
        Harness.selectNewAvatar(704, "duoc.hon");
        Harness.openMainMenu();
        Harness.choose("Menu Vip");
        Harness.choose("Auto Cảm Xúc");
        Harness.fillForm(Harness.choose("Bật hôn mục tiêu"), "2");
        Harness.waitFor("two kisses", () -> !wapviphack1.autoHon);
        assertEquals(2, Harness.count("ACTION|704|102"));
    }

    @Test
    public void anActionRunsUntilTurnedOff() throws Exception {
        Harness.openMainMenu();
        Harness.choose("Menu Vip");
        Harness.choose("Auto Hành Động");
        Harness.choose("Bật cuốc 1");
        Harness.shown(Form.class);
        wapviphack3.tcuoc.setString("1");
        wapviphack1.wvh3.commandAction(wapviphack3.save, wapviphack3.f2);
        Harness.expectRequest("SEND|23|-1");
        Harness.openMainMenu();
        Harness.choose("Menu Vip");
        Harness.choose("Auto Hành Động");
        Harness.choose("Tắt cuốc 1");
        assertFalse(wapviphack1.autoCuoc1);
    }

    @Test
    public void mimicRepeatsTheSelectedAvatarsChat() throws Exception {
        Harness.selectNewAvatar(705, "hay.noi");
        Harness.menuVip("Nhái chat");
        Thread.sleep(300);
        Harness.server.broadcast("5|hay.noi|troi dep qua");
        Harness.expectRequest("CHAT|troi dep qua");
        Harness.menuVip("Nhái chat");
        assertFalse(taigame0dnhai.on);
    }

    @Test
    public void effectsToggleForTheHost() throws Exception {
        Harness.menuVip("Hiệu ứng");
        Harness.expectInfo("Đã kích hoạt hiệu ứng");
        assertTrue(wapviphack1.sEffect);
        Harness.menuVip("Hiệu ứng");
        assertFalse(wapviphack1.sEffect);
    }

    @Test
    public void autoClickRefusesBadSettingsThenPressesTheKeys() throws Exception {
        Harness.menuVip("Auto click");
        AutoClickAction settings = (AutoClickAction) Harness.choose("Cài đặt").action;
        Form form = (Form) Harness.shown(Form.class);
        java.lang.reflect.Field field = AutoClickAction.class.getDeclaredField("save");
        field.setAccessible(true);
        javax.microedition.lcdui.Command save = (javax.microedition.lcdui.Command) field.get(settings);
        ((TextField) form.get(0)).setString("");
        settings.commandAction(save, form);
        assertEquals("Không được để trống!", ((Alert) Harness.shown(Alert.class)).getString());
        ((TextField) form.get(0)).setString("54:x");
        settings.commandAction(save, form);
        Harness.waitFor("the invalid text", () -> ((Alert) Display.getDisplay(GameMidlet.instance).getCurrent()).getString().endsWith("Cài đặt AutoClick không hợp lệ!"));
        ((TextField) form.get(0)).setString("54:0");
        ((TextField) form.get(1)).setString("100");
        settings.commandAction(save, form);
        assertEquals("54:0\n100\n42", MathUtil.loadRecord("2.5.0autoclick"));
        Harness.player().setPosition(40, 180);
        Harness.menuVip("Auto click");
        Harness.choose("Bật Auto Click");
        Harness.expectInfo("AutoClick đã kích hoạt!");
        Harness.waitFor("the pressed key walking the player", () -> Harness.player().posX > 60);
        GameState.canvas.keyPressed(42);
        Harness.expectInfo("Auto Click đã dừng lại!");
        assertFalse(AutoClickAction.running);
    }
}
