// Stands in for an InMobi SDK internal error hook. The SDK is not bundled, so there is nothing to run.
package com.inmobi.media;

public class fp {
    public static Object a(fp owner, String message, w6.y1 job, Throwable error) {
        return kotlin.Unit.INSTANCE;
    }
}
