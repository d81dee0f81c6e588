// Stands in for the MRAID renderer's settings: the mraid.js source the server may send.
package io.bidmachine.iab.mraid;

public final class MraidSettings {
    public static volatile String jsSource;

    private MraidSettings() {
    }
}
