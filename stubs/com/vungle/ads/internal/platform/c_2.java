// Stands in for Vungle's platform info (obfuscated): a stores the app set id once it arrives.
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public class c_2 {
    public volatile String appSetId;

    public static void a(c_2 platform, AppSetIdInfo info) {
        if (info != null) {
            platform.appSetId = info.getId();
        }
    }

    /** The consumer variant: hands the stored app set id to the consumer once known. */
    public static void a(c_2 platform, androidx.core.util.Consumer consumer) {
        consumer.accept(platform.appSetId);
    }
}
