// Stand-in for the Nokia device API (no package serves it): keeps the light level it is given.
package com.nokia.mid.ui;

public class DeviceControl {
    private static int[] lights = new int[4];

    /**
     * This only stores the level, unlike the Nokia class, which sets the device light.
     */
    public static void setLights(int num, int level) {
        lights[num] = level;
    }

    public static int getLights(int num) {
        return lights[num];
    }
}
