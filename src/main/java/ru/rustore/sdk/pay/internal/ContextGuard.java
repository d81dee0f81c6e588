/*
 * Checks only that the given Context is non-null; nothing is stored.
 */
package ru.rustore.sdk.pay.internal;

import android.content.Context;

public final class ContextGuard {

    public ContextGuard(Context context) {
        if (context == null) {
            throw null;
        }
    }
}
