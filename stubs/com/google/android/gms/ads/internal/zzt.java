// Stands in for the ads SDK's internal service locator (zzt): only the clock it hands out.
package com.google.android.gms.ads.internal;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class zzt {
    private zzt() {
    }

    public static Clock zzk() {
        return DefaultClock.getInstance();
    }
}
