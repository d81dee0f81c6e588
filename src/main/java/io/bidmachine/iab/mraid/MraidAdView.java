package io.bidmachine.iab.mraid;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view that holds an MRAID creative; c is the creative's markup.
 */
public class MraidAdView extends FrameLayout {
    public String c;
    /** Measurement states of the main and the second (expanded) creative; v may be absent. */
    public i0 t_2 = new i0();
    public i0 v;

    public MraidAdView(Context context) {
        super(context);
    }
}
