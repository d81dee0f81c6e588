package io.bidmachine.nativead.view;

import android.content.Context;

/**
 * What the video player screens share: the application context they were last started in.
 */
public final class g_2 {
    public volatile Context context;
}
