package io.bidmachine.iab.mraid;

import android.view.View;

import io.bidmachine.rendering.measurer.AdMeasurer;

/** One MRAID creative's measurement state: its measurer (c) and the view it measures (d_3). */
public final class i0 {
    public volatile AdMeasurer c;
    public volatile View d_3;
}
