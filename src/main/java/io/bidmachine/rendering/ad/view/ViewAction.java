/*
 * Runs one teardown step on a target chosen by a kind code, so teardown can be queued as a
 * SafeRunnable. Kind 0 detaches a render view from its parent, 1 empties an ad container view, 2
 * destroys a phase renderer, 3 destroys an ad form, and any other value tears down an ad view
 * controller. The target must be of the type its kind expects, since each branch casts it directly
 * and a mismatch throws.
 */
package io.bidmachine.rendering.ad.view;

import android.view.ViewGroup;

import com.google.android.gms.internal.ads.z40;

import io.bidmachine.rendering.internal.AdComponent;
import io.bidmachine.rendering.internal.AdViewController;
import io.bidmachine.rendering.internal.PhaseRenderer;
import io.bidmachine.rendering.internal.SafeRunnable;
import io.bidmachine.rendering.internal.adform.AdForm;
import io.bidmachine.rendering.internal.view.AdRenderView;
import io.bidmachine.util.ViewUtils;

// Releases the target object; the kind selects which teardown runs.
public final class ViewAction implements SafeRunnable {

    public final int kind;
    public final Object target;

    public ViewAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRun() {
        switch (kind) {
            case 0:
                AdRenderView this_render = (AdRenderView) target;

                ViewUtils.removeFromParent(this_render);
                return;
            case 1:
                AdContainerView this_adContainerView = (AdContainerView) target;

                // The inner content layout is emptied first, so its children are released even
                // though the layout itself is removed along with the container's other children.
                this_adContainerView.contentLayout.removeAllViews();
                this_adContainerView.removeAllViews();
                return;
            case 2:
                ((PhaseRenderer) target).destroy();
                return;
            case 3:
                ((AdForm) (AdComponent) target).destroy();
                return;
            default:
                // Destroys the controller, calls i() on adView when one is set, clears the items
                // list, then empties the container and detaches it from its parent.
                AdViewController this_adViewController = (AdViewController) target;

                this_adViewController.controller.destroy();
                ViewGroup adContainer = this_adViewController.container;
                z40 adView = this_adViewController.adView;
                if (adView != null) {
                    adView.i();
                }
                this_adViewController.items.clear();
                adContainer.removeAllViews();
                ViewUtils.removeFromParent(adContainer);
        }
    }
}
