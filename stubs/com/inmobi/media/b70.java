// Stands in for an InMobi config holder (R8 name b70): d logs the dynamic mode.
package com.inmobi.media;
public class b70 {
    public static void d(b70 config, String mode) { android.util.Log.d("InMobi", "mode " + mode); }
}
