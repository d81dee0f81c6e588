// Stands in for an InMobi video view (R8 name nf0): hooks for media events, ad meta info and audio (log only).
package com.inmobi.media;
import com.inmobi.ads.AdMetaInfo;
import java.util.Map;
public class nf0 {
    public static void a(nf0 view, Map events) { android.util.Log.d("InMobi", "events " + events); }
    public static void a(nf0 view, AdMetaInfo info) { android.util.Log.d("InMobi", "meta " + info); }
    public static void a(nf0 view, String audio) { android.util.Log.d("InMobi", "audio " + audio); }
}
