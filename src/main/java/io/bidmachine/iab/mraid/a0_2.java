package io.bidmachine.iab.mraid;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view an MRAID presenter shows its ad in; q() is the activity it was last shown in, if any.
 */
public class a0_2 extends FrameLayout {
    public Context activityContext;

    public a0_2(Context context) {
        super(context);
    }

    public Context q() {
        return activityContext;
    }
}
