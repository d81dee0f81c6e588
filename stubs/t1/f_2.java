// Stands in for Guava's serializable memoizing supplier (renamed): asks the delegate once, then
// gives the same value.
package t1;

import java.io.Serializable;

public final class f_2 implements e, Serializable {
    private final e delegate;
    private transient volatile boolean initialized;
    private transient Object value;

    public f_2(e delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.get();
                    initialized = true;
                }
            }
        }
        return value;
    }
}
