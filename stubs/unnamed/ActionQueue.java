// Stand-in for the game client's action queue (host): the selected avatar, and the position,
// mode, pair and attack requests to the server.
package unnamed;

import main.GameState;

public class ActionQueue {
    private static ActionQueue instance;
    public static Avatar target;
    public static Avatar selectedAvatar;
    public static boolean useAltValue;
    public static boolean eventActive;
    public static int hostId = -1;
    public static int guestId = -1;

    public static ActionQueue getInstance() {
        if (instance == null) {
            instance = new ActionQueue();
        }
        return instance;
    }

    public static void sendPosition(int x, int y, int direction, int elevation) {
        NetClient.getInstance().send("POS|" + x + "|" + y + "|" + direction);
    }

    public static void sendMode(byte mode) {
        NetClient.getInstance().send("MODE|" + mode);
    }

    public static void sendPair(Avatar avatar) {
        NetClient.getInstance().send("PAIR|" + avatar.id);
    }

    public static void attack() {
        if (target != null) {
            NetClient.getInstance().send("ATTACK|" + target.id);
        }
    }

    /** Forgets the selection. */
    public static void clear() {
        target = null;
        selectedAvatar = null;
        WorldMap.selectedAvatar = null;
    }

    public static void reset() {
        clear();
        eventActive = false;
    }

    public void showNotice(String text) {
        GameState.showInfo(text);
    }

    public void showInfo(String text) {
        GameState.showInfo(text);
    }
}
