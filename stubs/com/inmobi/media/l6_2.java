// Stands in for an InMobi media view (R8 name l6_2): a attaches the end-card container (no-op here).
package com.inmobi.media;
import android.widget.RelativeLayout;
public class l6_2 {
    public static void a(l6_2 view, RelativeLayout endCard) { }
}
