/*
 * Checks the player's movement on a map with a wall at column 6, rows 1 to 5, with 16-pixel tiles.
 * A tap walks around the wall, and the held right key stops at it. Both must end with a POS
 * request carrying the final position.
 */
package unnamed;

import main.GameState;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class WalkTest {
    @BeforeClass
    public static void start() throws Exception {
        Harness.start();
    }

    @Test
    public void aTapWalksAroundTheBlockedTilesAndReportsThePosition() throws Exception {
        Avatar player = Harness.player();
        // the wall of column 6, rows 1 to 5, stands between the spawn (column 2, row 3) and the goal
        int goalX = 9 * 16 + 8;
        // Tile centres: column 9 gives 9*16+8 = 152 and row 3 gives 3*16+8 = 56.
        int goalY = 3 * 16 + 8;
        // An array, so the lambda can record whether any frame stood on a solid tile.
        boolean[] blocked = {false};
        GameState.pointerX = goalX;
        GameState.pointerY = goalY;
        GameState.pointerReleased = true;
        Harness.waitFor("the walk", () -> {
            blocked[0] |= WorldMap.isSolid(WorldMap.tileAt(player.posX, player.posY));
            return player.posX == goalX && player.posY == goalY;
        });
        assertFalse(blocked[0]);
        Harness.expectRequest("POS|" + goalX + "|" + goalY + "|");
    }

    @Test
    public void keysWalkThePlayerAndStopAtTheWall() throws Exception {
        Avatar player = Harness.player();
        player.setPosition(40, 56);
        GameState.keyHeld[6] = true;
        // 80 is the left edge of column 5. The sleep below then presses the player against the
        // wall at 96.
        Harness.waitFor("the wall", () -> player.posX >= 80);
        Thread.sleep(300);
        GameState.keyHeld[6] = false;
        // Sets the release flag by hand, as the canvas does on key up; its frame loop clears the
        // flag after the next frame.
        GameState.keyReleased[6] = true;
        assertTrue(player.posX < 6 * 16);
        // The final position is reported with 0 as the last field.
        Harness.expectRequest("POS|" + player.posX + "|56|0");
    }
}
