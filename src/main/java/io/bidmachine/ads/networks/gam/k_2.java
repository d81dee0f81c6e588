package io.bidmachine.ads.networks.gam;

import java.util.List;

import io.bidmachine.AdsFormat;

/** A Google Ad Manager line-up for one ad format: its units (a null where a unit was unreadable) and cache size. */
public final class k_2 {
    public final AdsFormat a;
    public final List<l_2> b;
    public final int c;

    public k_2(AdsFormat format, List<l_2> units, int cacheSize) {
        this.a = format;
        this.b = units;
        this.c = cacheSize;
    }
}
