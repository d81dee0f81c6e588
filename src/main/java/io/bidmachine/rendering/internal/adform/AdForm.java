package io.bidmachine.rendering.internal.adform;

import io.bidmachine.media3.exoplayer.mediacodec.b;
import io.bidmachine.rendering.internal.event.EventCallback;

import java.util.concurrent.atomic.AtomicBoolean;

/** One creative of an ad phase (HTML, video, image), shown in the phase's layout. */
public abstract class AdForm {
    public final AtomicBoolean loaded = new AtomicBoolean(false);
    public volatile boolean visibilityLocked;

    public abstract boolean isValid();

    public abstract void setVisibilityLocked(boolean locked);

    public abstract void destroy();

    /** Shows or hides the form with the phase's transition; callback runs when done. */
    public abstract void changeVisibility(boolean visible, b transition, EventCallback callback);
}
