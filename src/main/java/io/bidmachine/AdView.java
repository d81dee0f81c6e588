package io.bidmachine;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A banner view: passes its ad's events to the external listener and shows the ad once loaded.
 */
public class AdView extends FrameLayout implements IAd {
    public AdListener externalListener;

    public AdView(Context context) {
        super(context);
    }

    public void performShow() {
        setVisibility(View.VISIBLE);
    }
}
