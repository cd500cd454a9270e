/*
 * Starts the client through the harness and checks the start-up path. The player is in the world
 * and has joined map 1 with zone -1. The main menu carries the mod's entries and the menu title,
 * and Menu Vip opens its own list.
 */
package unnamed;

import java.util.Vector;

import main.GameMidlet;
import main.GameState;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest {
    @BeforeClass
    public static void start() throws Exception {
        Harness.start();
    }

    @Test
    public void startShowsTheWorldAndTheModsMainMenu() throws Exception {
        assertTrue(WorldMap.entities.contains(GameMidlet.player));
        Harness.expectRequest("[player1] JOIN|1|-1");
        Vector labels = Harness.labels(Harness.openMainMenu());
        assertEquals(MenuBuilder.getTitle(), MenuScreen.getInstance().title);
        String[] mod = {"Tiện ích", "Menu Vip", "Auto Troll", "Auto chat", "Auto kiss", "Đăng xuất", "Chuyển NV", "Menu Event", "ShopAcc.example"};
        for (int i = 0; i < mod.length; i++) {
            assertTrue(mod[i] + " in " + labels, labels.contains(mod[i]));
        }
        // The close item must stay last, after all the mod's entries.
        assertEquals(GameState.cancelItem.label, labels.lastElement());
        Harness.choose("Menu Vip");
        // Menu Vip holds 14 items, and the last one is "Nhái chat".
        assertEquals(14, MenuScreen.getInstance().items.size());
        assertEquals("Nhái chat", ((MenuItem) MenuScreen.getInstance().items.lastElement()).label);
    }
}
