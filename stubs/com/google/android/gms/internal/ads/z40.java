// Stands in for the ad SDK's impression tracker of a rendered ad (misplaced under an obfuscated
// Google name): tracking runs from start until i() releases it.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class z40 {
    public final Context context;
    public final Object repository;
    public final Object markup;
    public volatile boolean released;

    public z40(Context context, Object repository, Object markup) {
        this.context = context;
        this.repository = repository;
        this.markup = markup;
    }

    /** Starts tracking (R8 default-args form; mask tells which arguments were left out). */
    public static void g(z40 tracker, Object logger, Object view, Object a, Object b, Object callback, int mask) {
    }

    public void i() {
        released = true;
    }
}
