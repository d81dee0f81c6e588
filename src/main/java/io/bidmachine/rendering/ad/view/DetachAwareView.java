/*
 * A plain view inside an ad container that tells its owner when it leaves the window: on detach it
 * logs, marks the owner as not attached and asks the owner to hide.
 */
package io.bidmachine.rendering.ad.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import io.bidmachine.RenderingUtils;

public final class DetachAwareView extends View {
    public final AdContainerView owner;

    public DetachAwareView(AdContainerView adContainerView, Context context) {
        super(context);

        owner = adContainerView;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        RenderingUtils.logDebug(owner.logger, "onDetachedFromWindow", false);
        // The flag is cleared before performHide runs, so the owner's state already says detached
        // during the hide.
        owner.attached = false;
        owner.performHide();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is reported to the touch detection utility under the io.bidmachine tag before
        // normal dispatch, whose result is returned unchanged.
        DetectTouchUtils.viewOnTouch("io.bidmachine", DetachAwareView.this, event);
            return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
