/*
 * Holds one ProgressBar that is hidden (GONE) from construction. show makes it visible, and hide
 * collapses it again so it takes no layout space.
 */
package io.bidmachine.rendering.internal.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** A centred progress spinner over the ad while its content loads. */
public class LoadingView extends FrameLayout {
    public LoadingView(Context context) {
        super(context);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
        // Raises the spinner above sibling views added after it, so it draws over the ad content.
        bringToFront();
    }

    public void hide() {
        setVisibility(GONE);
    }
}
