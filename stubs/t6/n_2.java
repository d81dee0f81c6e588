// Stands in for Kotlin/Guava helpers (renamed): singleton list, memoizing supplier.
package t6;

import java.util.Collections;
import java.util.List;

public final class n_2 {
    private n_2() {
    }

    public static List<Object> l(Object value) {
        return Collections.singletonList(value);
    }

    public static y2.r m(y2.r delegate) {
        // Keeps the delegate after the first get, where Guava's memoizing supplier lets it go.
        return new y2.r() {
            private boolean done;
            private Object value;

            @Override
            public synchronized Object get() {
                if (!done) {
                    value = delegate.get();
                    done = true;
                }
                return value;
            }
        };
    }

    public static void j(String tag, String message, Exception error) {
        android.util.Log.e("TRuntime." + tag, message, error);
    }

    public static void f(String tag, String format, Object arg) {
        String fullTag = "TRuntime." + tag;
        if (android.util.Log.isLoggable(fullTag, android.util.Log.DEBUG)) {
            android.util.Log.d(fullTag, String.format(format, arg));
        }
    }
}
