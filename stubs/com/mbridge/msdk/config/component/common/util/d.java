// Stands in for a Mintegral SDK internal hook. The SDK is not bundled, so there is nothing to run.
package com.mbridge.msdk.config.component.common.util;

public final class d {
    private d() {
    }

    public static void d() {
    }
}
