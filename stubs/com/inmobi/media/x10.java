// Stands in for an InMobi screenshot holder (R8 name x10): a logs the pixel copy's result.
package com.inmobi.media;
public class x10 {
    public static void a(kotlin.jvm.internal.Ref.ObjectRef ref, x10 holder, int result) { android.util.Log.d("InMobi", "pixel copy " + result); }
}
