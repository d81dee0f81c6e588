package io.bidmachine.ads.networks.gam_dynamic.versions;

/** A line-up entry of a GAM dynamic adapter version. */
public interface b {
}
