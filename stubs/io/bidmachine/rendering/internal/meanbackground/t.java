// Stands in for the ad SDK's pixel sampler (obfuscated): a reads the pixels of a rectangle of a bitmap.
package io.bidmachine.rendering.internal.meanbackground;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class t {
    /** The shared sampler. */
    public static final t c = new t();

    public static int[] a(Bitmap bitmap, Rect rect) {
        int[] pixels = new int[rect.width() * rect.height()];
        bitmap.getPixels(pixels, 0, rect.width(), rect.left, rect.top, rect.width(), rect.height());
        return pixels;
    }
}
