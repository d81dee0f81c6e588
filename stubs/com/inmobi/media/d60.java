// Stands in for an InMobi SDK internal hook. The SDK is not bundled, so there is nothing to run.
package com.inmobi.media;

public final class d60 {
    private d60() {
    }

    public static void c() {
    }
}
