package unnamed;

import main.GameState;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FarmTest {
    @BeforeClass
    public static void start() throws Exception {
        Harness.start();
    }

    private static void goTo(int map) throws Exception {
        if (WorldMap.mapId != map) {
            GameService.getInstance().joinMap(map, -1);
        }
        Harness.waitFor("map " + map, () -> WorldMap.mapId == map && GameState.currentScreen == WorldScreen.instance
                && (map != 25 || WorldMap.stock.length == 6 && WorldMap.animals.size() > 0));
    }

    /** Logs in again: the server makes a new farm for each login. */
    private static void freshFarm() throws Exception {
        NetClient.getInstance().close();
        WorldMap.mapId = -1;
        int[] stale = WorldMap.stock;
        Session.getInstance().login();
        Harness.waitFor("the login", () -> WorldMap.mapId == 1);
        goTo(25);
        Harness.waitFor("the new farm's stock", () -> WorldMap.stock != stale);
    }

    private static MenuItem farmMenu(String... labels) throws Exception {
        goTo(25);
        Harness.openMenu(1);
        MenuItem item = null;
        for (int i = 0; i < labels.length; i++) {
            item = Harness.choose(labels[i]);
        }
        return item;
    }

    /** Waits until the farm the server resends holds what the last job changed. */
    private static void settle(String request) throws Exception {
        Harness.expectRequest(request);
        Thread.sleep(300);
    }

    @Test
    public void cropJobsWorkEachPlotThatNeedsItAndTellWhatIsLeft() throws Exception {
        freshFarm();
        farmMenu("Cây trồng", "Diệt sâu cỏ");
        Harness.expectInfo("Đã diệt sâu cỏ xong!");
        settle("ACTION|703|200");
        farmMenu("Cây trồng", "Diệt sâu cỏ");
        Harness.expectInfo("Cây không có sâu cỏ!");
        farmMenu("Cây trồng", "Thu hoạch");
        assertEquals("Đã thu hoạch xong!\nGieo hạt luôn?", MenuScreen.getInstance().title);
        settle("ACTION|701|202");
        Harness.choose("Có");
        settle("ACTION|701|203");
        farmMenu("Cây trồng", "Bón phân");
        settle("ACTION|701|201");
        farmMenu("Cây trồng", "Bón phân");
        Harness.waitFor("out of fertilizer", () -> FarmBotText.outOfStockMessages[4].equals(MenuScreen.getInstance().title));
    }

    @Test
    public void animalJobsFeedAndSellOnlyWhatTheyMay() throws Exception {
        freshFarm();
        farmMenu("Vật nuôi", "Cho ăn");
        Harness.expectInfo("Đã cho ăn xong!");
        settle("ACTION|802|300");
        farmMenu("Vật nuôi", "Cho ăn");
        Harness.expectInfo("Không cho ăn\nTất cả đều không đói");
        farmMenu("Vật nuôi", "Bán", "Bán gà");
        Harness.expectInfo("Em còn nhỏ");
        farmMenu("Vật nuôi", "Bán", "Bán heo");
        assertEquals("Đã bán 1 con!\nVào cửa hàng mua thêm?", MenuScreen.getInstance().title);
        Harness.expectRequest("ACTION|803|303");
    }

    @Test
    public void smartCareWarehouseAndShop() throws Exception {
        freshFarm();
        farmMenu("Chăm sóc", "Chăm sóc smart");
        Harness.expectInfo("Đã chăm sóc xong!");
        Harness.expectRequest("ACTION|705|204");
        farmMenu("Chăm sóc", "Nhà kho");
        Harness.waitFor("the warehouse", () -> GameState.infoText != null && GameState.infoText.startsWith("Nhà kho\nHạt giống: "));
        farmMenu("Cửa hàng");
        Harness.waitFor("the shop", () -> GameState.infoText != null && GameState.infoText.startsWith("Cửa hàng\n"));
    }

    @Test
    public void kitchenCooksTheDishAgainWhenItsTimeIsUp() throws Exception {
        farmMenu("Chăm sóc", "Nhà bếp", "Cá nướng");
        Harness.expectRequest("COOK|2");
        long first = System.currentTimeMillis();
        Harness.waitFor("the second dish", () -> Harness.count("COOK|2") == 2);
        assertTrue(System.currentTimeMillis() - first >= 2900);
        Harness.expectRequest("KITCHEN");
        farmMenu("Chăm sóc", "Nhà bếp", "Tắt Auto");
        assertEquals(0, CookPanel.selectedDish);
    }

    @Test
    public void smartAutoStaysLockedAndBehindTheCheckReconnects() throws Exception {
        farmMenu("Smart Auto");
        Harness.expectInfo("Smart Auto: chưa có key cho máy này!");
        assertFalse(SmartAutoScreen.available);
        MathUtil.saveRecord("smartauto", "1");
        new SmartAutoScreen(true).perform();
        Harness.openMainMenu();
        Harness.choose("Tắt Smart Auto");
        assertFalse(SmartAutoScreen.available);
        new SmartAutoScreen(true).perform();
        int logins = Harness.serverLog().split("LOGIN").length;
        NetClient.getInstance().close();
        Harness.waitFor("the countdown", () -> "Tự động kết nối lại sau 1 giây".equals(GameState.infoText));
        Harness.waitFor("the new login", () -> Harness.serverLog().split("LOGIN").length > logins);
        Harness.waitFor("the farm again", () -> NetClient.getInstance().isConnected() && WorldMap.mapId == 25);
        new SmartAutoScreen(false).perform();
    }

    @Test
    public void beggarsAreFedOnce() throws Exception {
        goTo(3);
        Harness.waitFor("both beggars", () -> WorldMap.findAvatar("an.may.3.2") != null && WorldMap.findAvatar("an.may.3.1") != null);
        Harness.openMainMenu();
        Harness.choose("Cho ăn mày");
        Harness.expectInfo("Đã cho ăn xong!");
        Harness.expectRequest("|104");
        Harness.openMainMenu();
        Harness.choose("Cho ăn mày");
        Harness.expectInfo("Không cho ăn\nTất cả đều không đói");
    }

    @Test
    public void autoFishCountsTheCatchAndStopsOffTheFishingMaps() throws Exception {
        goTo(14);
        Harness.openMainMenu();
        Harness.choose("Bật Auto Fish");
        Harness.waitFor("two fish", () -> wapviphack1.sMoi >= 2);
        Harness.openMainMenu();
        Harness.choose("Tắt Auto Fish");
        assertTrue(GameState.infoText.startsWith("Auto câu cá đã tắt!\n"));
        Harness.openMainMenu();
        Harness.choose("Bật Auto Fish");
        goTo(1);
        Harness.waitFor("the stop", () -> !PrefetchCache.running);
    }
}
