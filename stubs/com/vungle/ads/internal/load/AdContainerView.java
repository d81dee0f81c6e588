// Stands in for a Vungle loader helper: a reports a load failure to the listener (log only).
package com.vungle.ads.internal.load;
public final class AdContainerView {
    public static void a(l_2 listener, Throwable error) { android.util.Log.d("Vungle", "load failed", error); }
}
