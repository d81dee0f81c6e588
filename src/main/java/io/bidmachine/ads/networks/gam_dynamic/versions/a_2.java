package io.bidmachine.ads.networks.gam_dynamic.versions;

import io.bidmachine.ads.networks.gam_dynamic.p_2;

/** A GAM dynamic line-up entry; entries order as their waterfall entry b does. */
public final class a_2 implements b {
    public final p_2 b;

    public a_2(p_2 entry) {
        this.b = entry;
    }
}
