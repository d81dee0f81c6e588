/*
 * Builds a full-screen ad around an AdContainerView created from the model, with an AdState tagged
 * "FullScreenAd". The listener field starts null. The fullscreen task classes read it when they
 * run and skip the call while it is null.
 */
package io.bidmachine.rendering.ad.fullscreen;

import android.content.Context;

import io.bidmachine.rendering.ad.AdListener;

import io.bidmachine.rendering.ad.view.AdContainerView;
import io.bidmachine.rendering.internal.state.AdState;
import io.bidmachine.rendering.model.AdModel;

import java.util.Objects;

public final class FullScreenAd {

    public final AdContainerView view;
    public final AdState state;
    public AdListener listener;

    public FullScreenAd(Context context, AdModel config) {
        Objects.requireNonNull(config);
        state = new AdState("FullScreenAd");
        // The view gets the application context, not the caller's context; a null application
        // context throws here before the view exists.
        final Context applicationContext = Objects.requireNonNull(context.getApplicationContext());
        view = new AdContainerView(applicationContext, config);
        view.setAdViewListener(new FullScreenViewListener(this));
    }
}
