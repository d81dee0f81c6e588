/*
 * Slides a view along one axis by animating or setting its translation; direction sets the axis
 * and the sign, and target sets the distance. saveState should run first to record startX and
 * startY, which every offset is added to; restoreState puts back only the axis in use.
 * createAnimator and applyState mirror each other. With hideAnimation false, the view rests at the
 * saved translation and is animated off toward direction. With true, it is parked on the opposite
 * side and animated back, so it always moves toward direction.
 */
package io.bidmachine.rendering.model.animation.effect;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.ads.networks.adaptiverendering.UnreachableBranch;
import io.bidmachine.util.ViewLocationUtils;

public final class SlideEffect implements AnimationEffect {

    /**
     * Inside the methods, the View parameter is also named target, so this.target always means
     * this field. Self moves the view by its own size, and Screen also uses its position.
     */
    public final EffectTarget target;
    public final SlideDirection direction;
    /**
     * Translation recorded by saveState; it stays 0f until then, so offsets are measured from zero
     * translation.
     */
    public float startX;
    public float startY;

    public SlideEffect(SlideDirection direction, EffectTarget target) {
        this.direction = direction;
        this.target = target;
    }

    @Override
    @Nullable
    public final Animator createAnimator(@NonNull View target, boolean hideAnimation) {
        switch (direction) {
            case Left: {
                // On the outgoing path Self gives -width. Screen also subtracts the left of the
                // rect from ViewLocationUtils.getRectOnScreen, so width 300 and left 100 give -400
                // + startX. The incoming path ends at startX.
                float targetWidth = (float) target.getWidth();
                float f0 = (
                    !hideAnimation ? (
                        this.target == EffectTarget.Screen ? (-targetWidth - ViewLocationUtils.getRectOnScreen(target).left) : (
                            -(float) target.getWidth()
                        )
                    ) : 0f
                ) + startX;
                // With one value, ObjectAnimator starts from the view's current translationX, as
                // left by applyState or an earlier run.
                ObjectAnimator createAnimator = ObjectAnimator.ofFloat(target, View.TRANSLATION_X, f0);
                return createAnimator;
            }
            case Right: {
                float startX_ = startX;
                float targetWidth = (float) target.getWidth();
                // Only the Screen case on the outgoing path uses the parent view. If there is none, the
                // view's own width is kept. For example, width 1080 and left 50 give a shift of
                // 1030.
                if (!hideAnimation && this.target == EffectTarget.Screen) {
                    View parent = target.getParent() instanceof View ? (View) target.getParent() : null;
                    if (parent != null) {
                        int parentWidth = parent.getWidth();
                        targetWidth = (float) (parentWidth - ViewLocationUtils.getRectOnScreen(target).left);
                    }
                }
                float f0 = hideAnimation ? 0f : targetWidth;
                float translationX = startX_ + f0;
                ObjectAnimator createAnimator = ObjectAnimator.ofFloat(target, View.TRANSLATION_X, translationX);
                return createAnimator;
            }
            // Same as Left on the Y axis with height and the rect's top: height 200 and top 50
            // under Screen give -250 + startY.
            case Up: {
                float targetHeight = (float) target.getHeight();
                float f0 = (
                    !hideAnimation ? (
                        this.target == EffectTarget.Screen ? (-targetHeight - ViewLocationUtils.getRectOnScreen(target).top) : (
                            -(float) target.getHeight()
                        )
                    ) : 0f
                ) + startY;
                ObjectAnimator createAnimator = ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, f0);
                return createAnimator;
            }
            case Down: {
                float startY_ = startY;
                float targetHeight = (float) target.getHeight();
                // Mirrors the Right branch with height and top. Without a View parent, the view's
                // own height is kept.
                if (!hideAnimation && this.target == EffectTarget.Screen) {
                    View parent = target.getParent() instanceof View ? (View) target.getParent() : null;
                    if (parent != null) {
                        int parentHeight = parent.getHeight();
                        targetHeight = (float) (parentHeight - ViewLocationUtils.getRectOnScreen(target).top);
                    }
                }
                float f0 = hideAnimation ? 0f : targetHeight;
                float translationY = startY_ + f0;
                ObjectAnimator createAnimator = ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, translationY);
                return createAnimator;
            }
            // All four directions return above, so this branch runs only for a direction that
            // matches none of them.
            default: {
                UnreachableBranch.fail();
                return null;
            }
        }
    }

    @Override
    public final void applyState(@NonNull View target, boolean hideAnimation) {
        // Sets the start pose with no animation. The sides are swapped relative to createAnimator:
        // with hideAnimation true the view is parked opposite direction, so the animator's end
        // value of startX or startY carries it toward direction.
        switch (direction) {
            case Left: {
                float startX_ = startX;
                float targetWidth = (float) target.getWidth();
                // Left parks the view on the right, so it uses the positive-side rule: under
                // Screen, the parent width minus the rect's left when the parent is a View, and
                // otherwise its own width.
                if (hideAnimation && this.target == EffectTarget.Screen) {
                    View parent = target.getParent() instanceof View ? (View) target.getParent() : null;
                    if (parent != null) {
                        int parentWidth = parent.getWidth();
                        targetWidth = (float) (parentWidth - ViewLocationUtils.getRectOnScreen(target).left);
                    }
                }
                float f0 = hideAnimation ? targetWidth : 0f;
                float translationX = startX_ + f0;
                target.setTranslationX(translationX);
                return;
            }
            case Right: {
                float targetWidth = (float) target.getWidth();
                // Right parks the view on the left at -width, or under Screen at -width minus the
                // rect's left; for example, width 300 and left 100 give startX - 400.
                float f0 = hideAnimation ? (
                    this.target == EffectTarget.Screen ? (-targetWidth - ViewLocationUtils.getRectOnScreen(target).left) : (
                        -(float) target.getWidth()
                    )
                ) : 0f;
                float translationX = startX + f0;
                target.setTranslationX(translationX);
                return;
            }
            case Up: {
                float startY_ = startY;
                float targetHeight = (float) target.getHeight();
                // Up parks the view below, at the parent height minus the rect's top under Screen,
                // or otherwise at its own height.
                if (hideAnimation && this.target == EffectTarget.Screen) {
                    View parent = target.getParent() instanceof View ? (View) target.getParent() : null;
                    if (parent != null) {
                        int parentHeight = parent.getHeight();
                        targetHeight = (float) (parentHeight - ViewLocationUtils.getRectOnScreen(target).top);
                    }
                }
                float f0 = hideAnimation ? targetHeight : 0f;
                float translationY = startY_ + f0;
                target.setTranslationY(translationY);
                return;
            }
            case Down: {
                float targetHeight = (float) target.getHeight();
                // Down parks the view above, at -height, or under Screen at -height minus the
                // rect's top.
                float f0 = hideAnimation ? (
                    this.target == EffectTarget.Screen ? (-targetHeight - ViewLocationUtils.getRectOnScreen(target).top) : (
                        -(float) target.getHeight()
                    )
                ) : 0f;
                float translationY = startY + f0;
                target.setTranslationY(translationY);
                return;
            }
        }
    }

    @Override
    public final boolean hasAnimator() {
        return true;
    }

    @Override
    public final void saveState(@NonNull View target) {
        // Both axes are recorded whatever direction is, though this effect only ever moves one of
        // them.
        startX = target.getTranslationX();
        startY = target.getTranslationY();
    }

    @Override
    public final boolean isNoOp() {
        return false;
    }

    @Override
    public final void restoreState(@NonNull View target) {
        // Only the axis that direction moves is reset; the other translation is left as it is.
        switch (direction) {
            case Left:
            case Right: {
                target.setTranslationX(startX);
                return;
            }
            case Up:
            case Down: {
                target.setTranslationY(startY);
                return;
            }
        }
    }

}
