/*
 * Saves and reads a hardware info string in the app preferences under a key built from "hw_info_",
 * the caller's suffix and the device manufacturer followed by model. The key therefore changes
 * whenever the manufacturer or model string differs.
 */
package io.bidmachine;

import android.content.Context;
import android.os.Build;

import io.bidmachine.util.PreferenceUtils;
import app.util.CommonUtils;

public final class HardwareInfoStore {

    public static final String deviceKey = Build.MANUFACTURER + Build.MODEL;

    public static String readHardwareInfo(Context context, String keySuffix) {
    	return PreferenceUtils.getString(
            CommonUtils.getPreferences(context),
            "hw_info_" + (keySuffix + deviceKey)
        );
    }

    public static void saveHardwareInfo(Context context, String keySuffix, String hwInfo) {
    	PreferenceUtils.putString(
            CommonUtils.getPreferences(context),
            "hw_info_" + (keySuffix + deviceKey),
            hwInfo
        );
    }
}
