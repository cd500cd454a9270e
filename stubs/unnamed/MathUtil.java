// Stand-in for the game client's maths and record helpers (host).
package unnamed;

import java.util.Random;

import javax.microedition.rms.RecordStore;

public class MathUtil {
    private static Random random = new Random();

    public static void seedRandom() {
        random = new Random(System.currentTimeMillis());
    }

    /** 0 .. max - 1. */
    public static int random(int max) {
        return max <= 0 ? 0 : random.nextInt(max);
    }

    public static int abs(int v) {
        return v < 0 ? -v : v;
    }

    /** Angle in degrees, 0 .. 359, of the vector (dx, dy) with y pointing up. */
    public static int angle(int dx, int dy) {
        int a = (int) Math.toDegrees(Math.atan2(dy, dx));
        return a < 0 ? a + 360 : a;
    }

    /** cos of an angle in degrees, times 1024. */
    public static int cos(int angle) {
        return (int) Math.round(Math.cos(Math.toRadians(angle)) * 1024);
    }

    public static int sin(int angle) {
        return (int) Math.round(Math.sin(Math.toRadians(angle)) * 1024);
    }

    public static int distance(int x1, int y1, int x2, int y2) {
        return (int) Math.sqrt((double) (x2 - x1) * (x2 - x1) + (double) (y2 - y1) * (y2 - y1));
    }

    public static String loadRecord(String name) {
        try {
            RecordStore rs = RecordStore.openRecordStore(name, false);
            String value = new String(rs.getRecord(1), "UTF-8");
            rs.closeRecordStore();
            return value;
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveRecord(String name, String value) {
        try {
            RecordStore rs = RecordStore.openRecordStore(name, true);
            byte[] b = value.getBytes("UTF-8");
            if (rs.getNumRecords() == 0) {
                rs.addRecord(b, 0, b.length);
            } else {
                rs.setRecord(1, b, 0, b.length);
            }
            rs.closeRecordStore();
        } catch (Exception e) {
        }
    }
}
