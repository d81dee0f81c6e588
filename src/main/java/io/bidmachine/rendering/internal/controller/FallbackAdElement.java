/*
 * AdElement whose load failure and expiry also make the controller fall back, using its
 * fallbackState, after the base bookkeeping has run. A loaded form that fails isValid is turned
 * into a load failure, so it goes down the same fallback path.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.adform.AdForm;
import io.bidmachine.util.ErrorInfo;

public final class FallbackAdElement extends AdElement {

    public final AdPhaseController controller;

    public FallbackAdElement(AdPhaseController controller) {
        super(controller);
        this.controller = controller;
    }

    @Override
    public final void onAdFormFailToLoad(AdForm form, ErrorInfo error) {
        super.onAdFormFailToLoad(form, error);
        controller.fallback(form, controller.fallbackState);
    }

    @Override
    public final void onAdFormExpired(AdForm form, ErrorInfo error) {
        super.onAdFormExpired(form, error);
        controller.fallback(form, controller.fallbackState);
    }

    @Override
    public final void onLoaded(AdForm form) {
        if (!form.isValid()) {
            String message = "Failed to setup ad element (" + form + ")";
            onAdFormFailToLoad(form, new ErrorInfo(message));
            return;
        }
        // onAdFormLoaded has already removed this form from loadingElements, so the listener gets
        // onShown when this was the last pending form and isReady(true) holds.
        if (controller.loadingElements.isEmpty() && controller.state.isReady(true)) {
            controller.listener.onShown(controller);
        }
    }

}
