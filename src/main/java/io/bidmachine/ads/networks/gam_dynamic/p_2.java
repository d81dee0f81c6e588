package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.Waterfall;

/** A dynamic-waterfall entry for ad unit d; a orders entries by price, highest first. */
public final class p_2 {
    public final Waterfall.Configuration.AdUnit d;

    public p_2(Waterfall.Configuration.AdUnit adUnit) {
        d = adUnit;
    }

    public int a(p_2 other) {
        return -Double.compare(d.getPrice(), other.d.getPrice());
    }
}
