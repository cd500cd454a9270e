package unnamed;

public final class DeviceInfo {

    // The phone's own id: its IMEI where the platform tells it, else its platform name.
    public static String getId() {
        String id = System.getProperty("com.nokia.mid.imei");
        if (id == null) {
            id = System.getProperty("microedition.platform");
        }
        return id;
    }
}
