/*
 * Contract for an effect that builds an Animator for a view in either the hideAnimation or the
 * opposite direction, and may save, apply and restore view state around it; the three state hooks
 * default to doing nothing.
 */
package io.bidmachine.rendering.model.animation.effect;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AnimationEffect {

    @Nullable
    Animator createAnimator(@NonNull View view, boolean hideAnimation);

    // No-op by default
    default void applyState(@NonNull View view, boolean hideAnimation) {
    }

    boolean hasAnimator();

    // No-op by default
    default void saveState(@NonNull View view) {
    }

    boolean isNoOp();

    // No-op by default
    default void restoreState(@NonNull View view) {
    }

}
