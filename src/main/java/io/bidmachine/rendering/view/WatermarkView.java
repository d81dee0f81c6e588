/*
 * A view that displays a watermark drawable. setWatermark hands the drawable to a task that runs
 * on the UI thread, and touch events are reported before the normal dispatch.
 */
package io.bidmachine.rendering.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import io.bidmachine.rendering.ad.fullscreen.FullScreenViewTask;
import io.bidmachine.util.ThreadUtils;

@SuppressLint("ViewConstructor")
public final class WatermarkView extends View {

    public WatermarkView(@NonNull Context context) {
        super(context);
        // Not clickable by default, so touches are not consumed here and reach the views beneath.
        this.setClickable(false);
        this.setFocusable(false);
    }

    public final void setWatermark(@Nullable final Drawable drawable) {
        // This can be called from any thread, because the update runs through
        // ThreadUtils.runOnUiThread.
        ThreadUtils.runOnUiThread(new FullScreenViewTask(7, this, drawable));
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // Every touch is reported with the package string and this view before normal dispatch,
        // and the return value comes from the superclass.
        DetectTouchUtils.viewOnTouch("io.bidmachine", this, ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (false) {
            this.setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
