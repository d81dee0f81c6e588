// Stands in for the bundled billing library's copy of a resolvable future (obfuscated): a value set
// once through its atomic helper (f); c() wakes whoever waits for it.
package com.google.android.gms.internal.play_billing;

public class x5_2 {
    public static final AtomicHelper f = new AtomicHelper();

    public volatile Object value;

    public static void c(x5_2 future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    public static final class AtomicHelper {
        public boolean compareAndSetValue(x5_2 future, Object expect, Object update) {
            synchronized (future) {
                if (future.value != expect) {
                    return false;
                }
                future.value = update;
                return true;
            }
        }
    }
}
