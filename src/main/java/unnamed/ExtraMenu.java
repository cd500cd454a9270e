package unnamed;

import java.util.Vector;

final class ExtraMenu {

    public static void addMenuItems(Vector vector) {
    }
}
