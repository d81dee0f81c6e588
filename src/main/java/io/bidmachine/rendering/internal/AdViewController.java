package io.bidmachine.rendering.internal;

import android.view.ViewGroup;

import com.google.android.gms.internal.ads.z40;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Shows one phase in its container: the phase's renderer, its impression tracker and the items on screen. */
public final class AdViewController {
    public final PhaseRenderer controller;
    public final ViewGroup container;
    public final z40 adView;
    public final List items = new CopyOnWriteArrayList();

    public AdViewController(PhaseRenderer controller, ViewGroup container, z40 adView) {
        this.controller = controller;
        this.container = container;
        this.adView = adView;
    }
}
