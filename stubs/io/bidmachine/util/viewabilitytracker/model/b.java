// Stands in for the ad SDK's viewability rule (obfuscated): its event, how it is measured, and the
// metrics it requires.
package io.bidmachine.util.viewabilitytracker.model;

import java.util.List;

public final class b {
    public final a_2 a;
    public final com.google.android.gms.internal.ads.a8 b;
    public final List<?> c;

    public b(a_2 event, com.google.android.gms.internal.ads.a8 measurement, List<?> metrics) {
        this.a = event;
        this.b = measurement;
        this.c = metrics;
    }
}
