// Stands in for measurement SDK internal: the flag logger.
package com.google.android.gms.internal.measurement;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class tc {
    private tc() {
    }

    public static void h(Level level, String tag, Throwable error, String message, Object... args) {
        Logger.getLogger(tag).log(level, String.format(message, args), error);
    }
}
