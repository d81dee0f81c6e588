// Stands in for the VAST player's settings: how many videos its cache may hold.
package io.bidmachine.iab.vast;

public final class VastSettings {
    public static volatile int maxCacheSize = 5;

    private VastSettings() {
    }
}
