/*
 * Holds the twelve MRAID command names the SDK carries out. The class only carries constants and
 * cannot be instantiated.
 */
package io.bidmachine.iab.mraid;

/**
 * The MRAID commands the SDK carries out.
 */
public final class z_2 {
    /**
     * Names are kept in alphabetical order.
     */
    public static final String[] c = {"close", "createCalendarEvent", "expand", "open", "openPrivacySheet",
            "playVideo", "resize", "setOrientationProperties", "setResizeProperties", "storePicture",
            "unload", "useCustomClose"};

    private z_2() {
    }
}
