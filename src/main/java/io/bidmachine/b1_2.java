package io.bidmachine;

import io.bidmachine.iab.mraid.m_2;
import io.bidmachine.unified.h_2;

/**
 * Hands a network adapter's events on to the ad object's process callback (a).
 */
public class b1_2 extends m_2 implements h_2 {
    public b1_2(AdProcessCallback callback) {
        super(callback);
    }

    @Override
    public void onAdClicked() {
    }
}
