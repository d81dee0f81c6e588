// Stands in for InMobi's internal task hooks. The SDK is not bundled, so there is nothing to run.
package com.inmobi.media;

public final class ud {
    private ud() {
    }

    public static void F() {
    }

    public static void H() {
    }

    public static void J() {
    }

    public static void L() {
    }

    public static void N() {
    }

    public static void P() {
    }
}
