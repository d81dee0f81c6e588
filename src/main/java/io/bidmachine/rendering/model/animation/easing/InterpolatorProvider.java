/*
 * Single-method contract that supplies a non-null Android TimeInterpolator.
 */
package io.bidmachine.rendering.model.animation.easing;

import android.animation.TimeInterpolator;

import androidx.annotation.NonNull;

public interface InterpolatorProvider {

    @NonNull
    TimeInterpolator getInterpolator();

}
