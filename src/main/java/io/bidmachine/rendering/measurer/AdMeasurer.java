package io.bidmachine.rendering.measurer;

import android.view.View;

import io.bidmachine.util.ErrorInfo;

/** Measures an ad form's viewability session. */
public interface AdMeasurer {
    void startSession(View view);

    void onError(ErrorInfo error);

    /** Registers the ad's view inside the container it is measured in. */
    void registerAdView(View adView, android.view.ViewGroup container);
}
