// Stands in for Pangle's internal error reporter (obfuscated): kgy records a caught exception with
// its context and code. Crash upload is not rebuilt, so the report goes to the log only.
package com.bytedance.sdk.openadsdk.fpz;

public final class rz {
    private rz() {
    }

    public static void kgy(Throwable error, String first, String second, String third, int code) {
        android.util.Log.w("rz", "reported error " + code + " " + first + second + third, error);
    }
}
