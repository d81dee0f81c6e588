package io.bidmachine;

import android.content.Context;

/**
 * The SDK's public entry: initialize, and the log texts of its switches.
 */
public final class BidMachine {
    private BidMachine() {
    }

    /** Starts the SDK for the seller: keeps the app context and seller id, then runs SdkCore's once-per-process init. */
    public static void initialize(Context context, String sellerId) {
        SdkCore core = SdkCore.Companion.getInstance();
        core.setContext(context.getApplicationContext());
        core.setAppKey(sellerId);
        SdkCore.Companion.init(context);
    }

    public static String flagMessage(Boolean flag) {
        return "flag - " + flag;
    }

    public static String flagStateMessage(Boolean flag) {
        return "flag state - " + flag;
    }

    public static String flagValueMessage(Boolean flag) {
        return "flag value - " + flag;
    }

    public static String switchMessage(boolean enabled) {
        return "switch - " + enabled;
    }

    public static String switchStateMessage(boolean enabled) {
        return "switch state - " + enabled;
    }
}
