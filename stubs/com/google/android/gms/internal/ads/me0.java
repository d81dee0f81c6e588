// Stands in for ads SDK internal (material): reads a color state list resource (null for id 0).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.res.ColorStateList;

public final class me0 {
    private me0() {
    }

    public static ColorStateList a(Context context, int id) {
        return id == 0 ? null : context.getResources().getColorStateList(id, context.getTheme());
    }
}
