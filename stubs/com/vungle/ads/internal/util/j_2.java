// Stands in for a Vungle screenshot helper (obfuscated): a hands the copied bitmap to the callback,
// or null when the pixel copy failed.
package com.vungle.ads.internal.util;

import android.graphics.Bitmap;
import android.view.PixelCopy;

public final class j_2 {
    public static void a(kotlin.jvm.functions.Function1 callback, Bitmap bitmap, int result) {
        callback.invoke(result == PixelCopy.SUCCESS ? bitmap : null);
    }
}
