package io.bidmachine;

/**
 * The SDK's public entry; here only the log texts of its switches.
 */
public final class BidMachine {
    private BidMachine() {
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
