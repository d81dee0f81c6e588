// Stands in for the measurement SDK's conditional user property parcel (zzah).
package com.google.android.gms.measurement.internal;

public class zzah {
    public final String a;
    public final String b;
    public final zzok c;
    public final long d;
    public final boolean e;
    public final String f;
    public final zzba g;
    public final long h;
    public final zzba i;
    public final long j;
    public final zzba k;

    public zzah() {
        this(null, null, new zzok(), 0L, false, null, null, 0L, null, 0L, null);
    }

    public zzah(String appId, String origin, zzok property, long creationTimestamp, boolean active,
            String triggerEventName, zzba timedOutEvent, long triggerTimeout, zzba triggeredEvent,
            long timeToLive, zzba expiredEvent) {
        a = appId;
        b = origin;
        c = property;
        d = creationTimestamp;
        e = active;
        f = triggerEventName;
        g = timedOutEvent;
        h = triggerTimeout;
        i = triggeredEvent;
        j = timeToLive;
        k = expiredEvent;
    }
}
