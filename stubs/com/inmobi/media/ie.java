// Stands in for InMobi's display-cutout helper (R8 name ie): hooks that only log.
package com.inmobi.media;
import android.content.Context;
import android.view.WindowInsets;
import java.util.Map;
public final class ie {
    public static void b(WindowInsets insets, Context context) { android.util.Log.d("InMobi", "insets " + insets); }
    public static void a(Integer notchPosition, Context context) { android.util.Log.d("InMobi", "notch " + notchPosition); }
    public static void a(Map viewport, Context context) { android.util.Log.d("InMobi", "viewport " + viewport); }
}
