// Stands in for a Vungle UI helper (R8 name x_2): a hands a close response to the video view (log only).
package com.vungle.ads.internal.ui;
public final class x_2 {
    public static void a(com.vungle.ads.internal.ui.view.n_2 view, String response) { android.util.Log.d("Vungle", "close " + response); }
}
