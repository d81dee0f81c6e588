/*
 * Base listener for one AdForm of an AdPhaseController that keeps the controller's loading and
 * active collections and its load counter in step with form events. A successful load is counted
 * once per element. A failed load or an expiry removes the form from the active set through
 * release, and the controller's listener gets onReady once that set is empty while the state is
 * satisfied. Subclasses decide in onLoaded what a completed load means.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.RenderingUtils;
import io.bidmachine.rendering.internal.adform.AdForm;
import io.bidmachine.util.ErrorInfo;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AdElement implements io.bidmachine.rendering.internal.AdElement {

    /**
     * Guards onAdFormLoaded, so a second load report for this element is ignored and the counter
     * is not raised twice.
     */
    public final AtomicBoolean loaded = new AtomicBoolean(false);

    public final AdPhaseController controller;

    public AdElement(AdPhaseController controller) {
        this.controller = controller;
    }

    public abstract void onLoaded(AdForm form);

    public void onAdFormShown(AdForm form) {
        RenderingUtils.logDebug(controller.logger, "AdElement (" + form + ") - onAdFormShown", false);
    }

    public void onAdFormFailToLoad(AdForm form, ErrorInfo error) {
        RenderingUtils.logDebug(controller.logger, "AdElement (" + form + ") - onAdFormFailToLoad - " + error, true);
        controller.loadingElements.remove(form);
        // The failure reaches the listener as onFailed only when the form had already loaded and
        // the state is satisfied; a form that fails before it ever loaded just drops out.
        if (form.loaded.get() && controller.state.isSatisfied()) {
            controller.listener.onFailed(controller, error);
        }
        release(form);
    }

    public final void onAdFormLoaded(AdForm form) {
        if (loaded.compareAndSet(false, true)) {
            RenderingUtils.logDebug(controller.logger, "AdElement (" + form + ") - onAdFormLoaded", false);
            controller.loadingElements.remove(form);
            form.loaded.set(true);
            controller.state.loaded.incrementAndGet();
            onLoaded(form);
        }
    }

    public final void onAdFormFailToShow(AdForm form, ErrorInfo error) {
        RenderingUtils.logDebug(controller.logger, "AdElement (" + form + ") - onAdFormFailToShow - " + error, true);
    }

    public void onAdFormExpired(AdForm form, ErrorInfo error) {
        RenderingUtils.logDebug(controller.logger, "AdElement (" + form + ") - onAdFormExpired - " + error, true);
        release(form);
    }

    public final void release(AdForm form) {
        controller.activeElements.remove(form);
        if (!controller.activeElements.isEmpty() || !controller.state.isSatisfied()) {
            return;
        }
        controller.listener.onReady(controller);
    }

}
