// Stands in for media3's Util (repackaged, obfuscated): the SDK level (a) and the empty byte array (c).
package io.bidmachine.media3.common.util;

import android.os.Build;

public final class s {
    public static final int a = Build.VERSION.SDK_INT;
    public static final byte[] c = new byte[0];

    private s() {
    }
}
