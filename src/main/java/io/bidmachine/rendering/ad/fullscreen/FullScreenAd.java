package io.bidmachine.rendering.ad.fullscreen;

import android.content.Context;

import com.google.android.gms.internal.ads.pz0;

import io.bidmachine.rendering.ad.view.k_2;
import io.bidmachine.rendering.internal.state.e;

import java.util.Objects;

public final class FullScreenAd {

    public final k_2 view;
    public final e state;
    public pz0 listener;

    public FullScreenAd(Context context, io.bidmachine.rendering.model.d config) {
        // Config must be non-null; a null throws before any state is built.
        Objects.requireNonNull(config);
        state = new e("FullScreenAd");
        // The view is built on the application context rather than the given one. A null
        // application context throws.
        final Context applicationContext = Objects.requireNonNull(context.getApplicationContext());
        view = new k_2(applicationContext, config);
    }
}
