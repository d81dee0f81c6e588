package io.bidmachine.rendering.internal.adform.html;

import android.view.ViewGroup;

import io.bidmachine.rendering.ad.fullscreen.FullScreenViewTask;
import io.bidmachine.rendering.internal.adform.AdForm;
import io.bidmachine.rendering.internal.controller.AdElement;
import io.bidmachine.rendering.model.ElementLayout;
import io.bidmachine.rendering.utils.MainThreadRunner;

/** The HTML (MRAID) creative of an ad phase; g hears its load, show, expiry and failures. */
public abstract class BaseHtmlAdForm extends AdForm {
    public final AdElement g;
    /** The MRAID view, once created. */
    public volatile io.bidmachine.iab.mraid.MraidAdView z;
    /** The last request whose markup F loaded. */
    public Object B;

    protected BaseHtmlAdForm(AdElement listener, ElementLayout layout) {
        super(layout);
        g = listener;
    }

    /** Loads the creative's markup into the MRAID view. */
    public abstract void F();

    /** The MRAID view reports the creative shown. */
    public void r() {
        g.onAdFormShown(this);
    }

    /** Placed in container: the MRAID view's measurers register there. */
    @Override
    public void a(ViewGroup container) {
        MainThreadRunner.runOnMainThread(new FullScreenViewTask(4, this, container));
    }
}
