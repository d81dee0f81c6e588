package io.bidmachine.rendering.internal.adform;

import io.bidmachine.media3.exoplayer.mediacodec.b;
import io.bidmachine.rendering.internal.event.EventCallback;
import io.bidmachine.rendering.model.ElementLayout;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One creative of an ad phase (HTML, video, image), shown in the phase's layout where its layout
 * model puts it.
 */
public abstract class AdForm extends a_2 {
    public final AtomicBoolean loaded = new AtomicBoolean(false);
    public volatile boolean visibilityLocked;

    protected AdForm(ElementLayout layout) {
        super(new Element(layout));
    }

    /** Starts loading the creative; the form then tells its element it loaded or failed. */
    public abstract void load();

    public abstract boolean isValid();

    public abstract void setVisibilityLocked(boolean locked);

    public abstract void destroy();

    /** Shows or hides the form with the phase's transition; callback runs if that fails. */
    public abstract void changeVisibility(boolean visible, b transition, EventCallback callback);
}
