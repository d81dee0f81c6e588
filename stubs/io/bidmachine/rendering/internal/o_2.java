// Stands in for the rendering engine's animation bookkeeping listener (obfuscated): when a view's
// animation set ends or is cancelled, it leaves the map of running animations.
package io.bidmachine.rendering.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.Map;

public final class o_2 extends AnimatorListenerAdapter {
    private final View component;
    private final Map activeAnimators;

    public o_2(View component, Map activeAnimators) {
        this.component = component;
        this.activeAnimators = activeAnimators;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activeAnimators.remove(component, animation);
    }
}
