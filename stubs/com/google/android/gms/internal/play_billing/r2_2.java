// Stands in for the bundled billing library's failure value of a future (obfuscated): its cause (a).
package com.google.android.gms.internal.play_billing;

public final class r2_2 {
    public final Throwable a;

    public r2_2(Throwable cause) {
        a = cause;
    }
}
