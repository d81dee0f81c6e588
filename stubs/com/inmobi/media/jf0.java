// Stands in for an InMobi SDK internal hook. The SDK is not bundled, so there is nothing to run.
package com.inmobi.media;

public final class jf0 {
    private jf0() {
    }

    public static void d() {
    }
}
