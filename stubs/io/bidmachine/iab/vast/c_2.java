// Stands in for the ad SDK's VAST log (obfuscated): a holds the logger; b logs an error with its
// throwable under a tag.
package io.bidmachine.iab.vast;

import android.util.Log;

public final class c_2 {
    public static final c_2 a = new c_2();

    public void b(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable), throwable);
    }
}
