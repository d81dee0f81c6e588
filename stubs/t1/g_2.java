// Stands in for Guava's non-serializable memoizing supplier (renamed): asks the delegate once,
// then gives the same value.
package t1;

public final class g_2 implements e {
    private volatile e delegate;
    private Object value;

    public g_2(e delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (delegate != null) {
            synchronized (this) {
                if (delegate != null) {
                    value = delegate.get();
                    delegate = null;
                }
            }
        }
        return value;
    }
}
