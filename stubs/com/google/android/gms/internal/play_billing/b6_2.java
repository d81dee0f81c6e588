// Stands in for the bundled billing library's callback-backed future (obfuscated): the future (b)
// its completer resolves.
package com.google.android.gms.internal.play_billing;

import java.lang.ref.WeakReference;

public final class b6_2 {
    public final WeakReference<y5_2> completer;
    public final x5_2 b = new x5_2();

    public b6_2(y5_2 completer) {
        this.completer = new WeakReference<>(completer);
    }
}
