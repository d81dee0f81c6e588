/*
 * Fades a view by animating or setting its alpha, with the alpha recorded by saveState as the
 * visible level. With hideAnimation true, applyState makes the view transparent and the animator
 * raises alpha back to the saved level. With false, applyState sets the saved level and the
 * animator lowers alpha to 0.
 */
package io.bidmachine.rendering.model.animation.effect;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.NonNull;

public final class FadeEffect implements AnimationEffect {

    /**
     * Visible alpha; it is 0f until saveState runs, and then both states are fully transparent.
     */
    public float alpha;

    @Override
    @NonNull
    public final Animator createAnimator(@NonNull View target, boolean hideAnimation) {
        // With one value, ObjectAnimator starts from the view's current alpha, which applyState
        // may have set.
        ObjectAnimator createAnimator = ObjectAnimator.ofFloat(target, View.ALPHA, hideAnimation ? alpha : 0f);
        return createAnimator;
    }

    @Override
    public final void applyState(@NonNull View target, boolean hideAnimation) {
        target.setAlpha(hideAnimation ? 0f : alpha);
    }

    @Override
    public final boolean hasAnimator() {
        return true;
    }

    @Override
    public final void saveState(@NonNull View view) {
        alpha = view.getAlpha();
    }

    @Override
    public final boolean isNoOp() {
        return false;
    }

    @Override
    public final void restoreState(@NonNull View view) {
        view.setAlpha(alpha);
    }

}
