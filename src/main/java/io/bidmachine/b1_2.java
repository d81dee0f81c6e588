package io.bidmachine;

import io.bidmachine.unified.h_2;

/**
 * Hands a network adapter's events on to the ad object's process callback (a).
 */
public class b1_2 implements h_2 {
    public final AdProcessCallback a;

    public b1_2(AdProcessCallback a) {
        this.a = a;
    }

    @Override
    public void onAdClicked() {
        a.onEngagedClick(java.util.Collections.emptyMap());
    }
}
