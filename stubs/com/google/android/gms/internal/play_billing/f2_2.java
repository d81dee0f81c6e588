// Stands in for an R8-outlined throw helper of the bundled billing library: throws the index error.
package com.google.android.gms.internal.play_billing;

public final class f2_2 {
    private f2_2() {
    }

    public static void t(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
