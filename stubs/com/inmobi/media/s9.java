// Stands in for an InMobi SDK internal hook. The SDK is not bundled, so there is nothing to run.
package com.inmobi.media;

public final class s9 {
    private s9() {
    }

    public static void a() {
    }
}
