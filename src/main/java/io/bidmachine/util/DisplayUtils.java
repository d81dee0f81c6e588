/*
 * Reads the display metrics of the context's resources. dpToPx scales by density and rounds, e.g.
 * 10 dp at density 2.75 gives 27.5, which rounds to 28.
 */
package io.bidmachine.util;

import android.content.Context;
import android.util.DisplayMetrics;

/** The ad SDK's display helpers. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
