package io.bidmachine.rendering.internal.view;

import android.content.Context;
import android.widget.FrameLayout;

/** The view an ad phase is rendered into. */
public class AdRenderView extends FrameLayout {
    public AdRenderView(Context context) {
        super(context);
    }
}
