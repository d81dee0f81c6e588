package io.bidmachine.internal;

import android.content.Context;

/**
 * Gives the rendering engine the application context it starts with.
 */
public final class f0_2 {
    private f0_2() {
    }

    public static Context a(Context context) {
        return context.getApplicationContext();
    }
}
