package io.bidmachine;

import android.os.Build;

/**
 * The device's model and hardware version as requests report them.
 */
public class DeviceInfo {
    public String getModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public String getHWV() {
        return Build.HARDWARE;
    }
}
