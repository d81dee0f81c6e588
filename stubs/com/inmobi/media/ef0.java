// Stands in for an InMobi SDK internal hook. The SDK is not bundled, so there is nothing to run.
package com.inmobi.media;

public final class ef0 {
    private ef0() {
    }

    public static void b() {
    }
}
