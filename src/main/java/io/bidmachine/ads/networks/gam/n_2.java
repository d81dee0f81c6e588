package io.bidmachine.ads.networks.gam;

/** A Google Ad Manager line-up entry for ad unit d; a orders entries by score, highest first. */
public final class n_2 {
    public final l_2 d;

    public n_2(l_2 adUnit) {
        d = adUnit;
    }

    public int a(n_2 other) {
        return -Float.compare(d.b, other.d.b);
    }
}
