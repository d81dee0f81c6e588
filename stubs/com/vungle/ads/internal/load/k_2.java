// Stands in for a Vungle loader helper: a reports a load failure to the listener (log only).
package com.vungle.ads.internal.load;
public final class k_2 {
    public static void a(l_2 listener, Throwable error) { android.util.Log.d("Vungle", "load failed", error); }
}
