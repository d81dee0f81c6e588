/*
 * Effect that does nothing: createAnimator returns null, hasAnimator is false, isNoOp is true, and
 * the inherited state hooks are empty, so a caller can tell it apart from FadeEffect and
 * SlideEffect.
 */
package io.bidmachine.rendering.model.animation.effect;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NoneEffect implements AnimationEffect {

    public NoneEffect() {
    }

    @Override
    @Nullable
    public final Animator createAnimator(@NonNull View target, boolean hideAnimation) {
        return null;
    }

    @Override
    public final boolean hasAnimator() {
        return false;
    }

    @Override
    public final boolean isNoOp() {
        return true;
    }

}
