package io.bidmachine.rendering.internal.adform.html;

import io.bidmachine.rendering.internal.adform.AdForm;
import io.bidmachine.rendering.internal.controller.AdElement;

/** The HTML (MRAID) creative of an ad phase; g hears its load, show, expiry and failures. */
public abstract class d extends AdForm {
    public final AdElement g;
    /** The MRAID view, once created. */
    public volatile io.bidmachine.iab.mraid.MraidAdView z;
    /** The last request whose markup F loaded. */
    public Object B;

    protected d(AdElement listener) {
        g = listener;
    }

    /** Loads the creative's markup into the MRAID view. */
    public abstract void F();

    /** The MRAID view reports the creative shown. */
    public void r() {
        g.onAdFormShown(this);
    }
}
