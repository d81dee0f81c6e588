package io.bidmachine.ads.networks.gam.versions.v21_0_0;

import io.bidmachine.ads.networks.gam.n_2;

/** A line-up entry of the GAM v21 adapter; entries order as their entry b does. */
public final class b {
    public final n_2 b;

    public b(n_2 entry) {
        b = entry;
    }
}
