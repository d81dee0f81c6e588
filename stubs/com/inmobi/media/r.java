// Stands in for an InMobi SDK internal hook. The SDK is not bundled, so there is nothing to run.
package com.inmobi.media;

public final class r {
    private r() {
    }

    public static Object a(long value, b8_2 target) {
        return kotlin.Unit.INSTANCE;
    }
}
