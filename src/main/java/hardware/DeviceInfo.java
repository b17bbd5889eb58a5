/*
 * Static accessors, on an uninstantiable class, for the manufacturer and model strings in
 * android.os.Build.
 */
package hardware;

import android.os.Build;

/**
 * What this device is.
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
