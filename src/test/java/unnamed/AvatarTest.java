package unnamed;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AvatarTest {
    @BeforeClass
    public static void start() throws Exception {
        Harness.start();
    }

    @Test
    public void aReportedAvatarWalksItsWaypointsAndTalks() throws Exception {
        Harness.server.broadcast("3|900|khach|200|60|2,3|4|350");
        Harness.waitFor("the avatar", () -> WorldMap.findAvatar(900) != null);
        Avatar a = WorldMap.findAvatar(900);
        assertEquals("khach", a.name);
        assertEquals(2, a.itemRefs.size());
        Harness.server.broadcast("4|900|240|60|0");
        Harness.server.broadcast("4|900|240|100|2");
        // an avatar stops within one step (its speed) of its last waypoint
        Harness.waitFor("the waypoints", () -> a.waypoints.isEmpty() && a.mode == 0 && a.posY > 60
                && MathUtil.distance(a.posX, a.posY, 240, 100) <= a.speed);
        assertEquals(GameActor.DIR_LEFT, a.direction);
        Harness.server.broadcast("5|khach|xin chao");
        Harness.waitFor("the chat", () -> a.bubble != null && a.bubble.text.equals("xin chao"));
    }

    @Test
    public void anItemReplacesTheLastEntryOfItsCategoryAndAPathStopsItsOwnWalkersJump() throws Exception {
        Harness.server.broadcast("3|904|ao.cu|60|100|3,2|1|0");
        Harness.waitFor("the avatar", () -> WorldMap.findAvatar(904) != null);
        Avatar a = WorldMap.findAvatar(904);
        a.replaceItem(1, 10);
        assertEquals(2, a.itemRefs.size());
        assertEquals(1, ((InventoryEntry) a.itemRefs.elementAt(1)).itemId);

        Avatar walker = new Avatar();
        walker.setPosition(200, 60);
        walker.mode = 10;
        walker.jumpY = 4;
        walker.destination = new PathNode(240 * Camera.scale, 100 * Camera.scale, 0);
        walker.startPathTo();
        assertEquals(0, walker.mode);
        assertEquals(0, walker.jumpY);
    }
}
