package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import main.GameMidlet;
import main.GameState;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AccountsTest {
    @BeforeClass
    public static void start() throws Exception {
        Harness.start();
    }

    @Test
    public void addedAccountIsSwitchedToFromTheLoginMenu() throws Exception {
        Harness.openMainMenu();
        Harness.choose("Đăng xuất");
        Harness.waitFor("the login screen", () -> GameState.currentScreen == LoginScreen.getInstance());
        assertFalse(NetClient.getInstance().isConnected());
        Harness.openMenu(0);
        MenuItem add = Harness.choose("Thêm NV");
        Form form = (Form) Harness.shown(Form.class);
        ((TextField) form.get(0)).setString("ban2");
        ((TextField) form.get(1)).setString("mk2");
        ((AccountListAction) add.action).commandAction(wapviphack3.save, form);
        Harness.openMenu(0);
        Harness.choose("Chuyển NV");
        Harness.choose("ban2");
        Harness.expectRequest("LOGIN|ban2|mk2");
        Harness.waitFor("the world as ban2", () -> GameState.currentScreen == WorldScreen.instance && "ban2".equals(Harness.player().name));
    }

    @Test
    public void utilitiesCopyClothesTellTimeAndFoodAndOpenThePetRace() throws Exception {
        ActionQueue.clear();
        Harness.openMainMenu();
        Harness.choose("Tiện ích");
        Harness.choose("Sao chép");
        Harness.expectInfo(FarmBotText.errorMessages[0]);
        Harness.selectNewAvatar(901, "dep.trai");
        Harness.openMainMenu();
        Harness.choose("Tiện ích");
        Harness.choose("Sao chép");
        assertEquals(2, ((InventoryEntry) Harness.player().itemRefs.elementAt(0)).itemId);
        Harness.openMainMenu();
        Harness.choose("Tiện ích");
        Harness.choose("Xem giờ");
        Harness.waitFor("the time", () -> GameState.infoText != null && GameState.infoText.matches("\\d\\d:\\d\\d:\\d\\d"));
        Harness.openMainMenu();
        Harness.choose("Tiện ích");
        Harness.choose("Thức ăn");
        Harness.expectInfo("Thức ăn: " + GameMidlet.status.energy + "%");
        Harness.openMainMenu();
        Harness.choose("Tiện ích");
        Harness.choose("Đua thú");
        Harness.waitFor("the race menu", () -> "Đua thú".equals(MenuScreen.getInstance().title) && GameState.popup != null);
        wapviphack1.stype = 1;
        Harness.choose("Auto đua Pet");
        Harness.expectRequest("BET|505|2000");
    }

    @Test
    public void autoChatSaysTheSavedLinesInTurn() throws Exception {
        Harness.openMainMenu();
        Harness.choose("Auto chat");
        MenuItem settings = Harness.choose("Cài đặt AutoChat");
        Form form = (Form) Harness.shown(Form.class);
        ((TextField) form.get(0)).setString("mot/nhai");
        ((TextField) form.get(1)).setString("100");
        ((FarmListAction) settings.action).commandAction(wapviphack3.save, form);
        Harness.expectInfo("Lưu cài đặt thành công!");
        Harness.openMainMenu();
        Harness.choose("Auto chat");
        Harness.choose("Bật AutoChat");
        Harness.expectRequest("CHAT|mot");
        Harness.expectRequest("CHAT|hai");
        Harness.openMainMenu();
        Harness.choose("Auto chat");
        Harness.choose("Tắt AutoChat");
        assertFalse(FarmListAction.running);
    }

    @Test
    public void autoKissKissesTheMapsAvatars() throws Exception {
        Harness.selectNewAvatar(902, "duoc.kiss");
        Harness.openMainMenu();
        Harness.choose("Auto kiss");
        Harness.choose("Bật Auto Kiss");
        Harness.expectRequest("ACTION|902|102");
        Harness.openMainMenu();
        Harness.choose("Auto kiss");
        Harness.choose("Tắt Auto Kiss");
        assertFalse(FarmSettingsAction.running);
    }

    @Test
    public void topUpListLoadsFromTheNextSourceAndSaysUnpaidForTheChosenLine() throws Exception {
        Harness.openMainMenu();
        Harness.choose("Nạp tiền");
        Harness.waitFor("the list", () -> GameState.currentScreen == ListMenu.getInstance());
        assertEquals(2, GameMidlet.menuNames[0].length);
        Harness.expectRequest("[web] http://topup.example/list.txt");
        assertEquals("Thẻ cào", GameMidlet.menuNames[0][0][0]);
        Harness.press(0);
        ListMenu list = ListMenu.getInstance();
        for (int line = 1; line <= 2; line++) {
            while (list.subSelection != line) {
                Harness.press(list.subSelection < line ? 8 : 2);
            }
            PlayerScreen.getInstance().lastAnswer = null;
            Harness.press(0);
            Harness.waitFor("the answer", () -> PlayerScreen.getInstance().lastAnswer != null);
            assertEquals("Chưa thanh toán!\n" + GameMidlet.menuNames[0][0][line] + "\nGiá: " + line + "0000 - Mã: " + line, GameState.infoText);
        }
        GameState.infoText = null;
        Harness.press(1);
        Harness.waitFor("the world", () -> GameState.currentScreen == WorldScreen.instance);
    }

    @Test
    public void tappingARowAboveTheOpenOneSelectsTheRowDrawnThere() throws Exception {
        Harness.openMainMenu();
        Harness.choose("Nạp tiền");
        Harness.waitFor("the list", () -> GameState.currentScreen == ListMenu.getInstance());
        GameMidlet.menuNames[0] = new String[][]{{"Thẻ cào", "a"}, {"SMS", "b"}, {"Ví", "c", "d", "e", "f", "g"}};
        ListMenu list = ListMenu.getInstance();
        while (list.selectedIndex != 2) {
            Harness.press(8);
        }
        Harness.press(0);
        // the open section's first line scrolls the list by 11 pixels
        while (list.subSelection != 1) {
            Harness.press(2);
        }
        Thread.sleep(1000);
        Field scroll = ListMenu.class.getDeclaredField("scrollOffset");
        scroll.setAccessible(true);
        int x = Panel.getInstance().x + 20;
        int y = Panel.getInstance().y + Panel.titleHeight + Camera.margin + list.rowHeight * 3 / 2 - scroll.getInt(null);
        for (String event : new String[]{"pointerPressed", "pointerReleased"}) {
            Method tap = GameState.class.getDeclaredMethod(event, int.class, int.class);
            tap.setAccessible(true);
            tap.invoke(GameState.canvas, x, y);
            Harness.waitFor(event, () -> !GameState.pointerPressed && !GameState.pointerReleased);
        }
        assertEquals(1, list.selectedIndex);
        Harness.press(1);
        Harness.waitFor("the world", () -> GameState.currentScreen == WorldScreen.instance);
    }

    @Test
    public void titleReadsTheShippedKeyResourceWhichHoldsNoKey() throws Exception {
        assertEquals("AvatarQ 250 V8 by Modder - modsite.example", MenuBuilder.getTitle());
        assertEquals("\n\n\n", SmartAutoScreen.key);
        assertEquals(4, SmartAutoScreen.keyParts.length);
        assertEquals("", SmartAutoScreen.keyParts[0]);
    }
}
