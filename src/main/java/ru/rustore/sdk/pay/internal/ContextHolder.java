/*
 * Keeps a non-null Android Context in a final field; a null argument throws NullPointerException.
 */
package ru.rustore.sdk.pay.internal;

import android.content.Context;

public final class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        if (context == null) {
            throw null;
        }
        this.context = context;
    }
}
