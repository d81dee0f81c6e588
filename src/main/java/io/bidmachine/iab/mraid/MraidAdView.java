package io.bidmachine.iab.mraid;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view that holds an MRAID creative; c is the creative's markup.
 */
public class MraidAdView extends FrameLayout {
    public String c;

    public MraidAdView(Context context) {
        super(context);
    }
}
