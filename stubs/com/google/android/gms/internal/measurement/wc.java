// Stands in for measurement SDK internal: the flag client (context, storage settings, GMS app info, log tag).
package com.google.android.gms.internal.measurement;

import android.content.Context;

public class wc {
    public final Context b;
    public final uf g;
    public final y2.r h;

    public wc(Context context, uf storage, y2.r gmsAppInfo) {
        b = context;
        g = storage;
        h = gmsAppInfo;
    }

    public String a() {
        return "FlagClient";
    }
}
