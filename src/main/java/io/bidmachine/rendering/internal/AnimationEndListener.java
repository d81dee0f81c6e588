package io.bidmachine.rendering.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.functions.Function1;

/** Calls the finish action with the view once its animation set ends or is cancelled. */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    private final Function1 onFinish;
    private final View component;

    public AnimationEndListener(Function1 onFinish, View component) {
        this.onFinish = onFinish;
        this.component = component;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        onFinish.invoke(component);
    }
}
