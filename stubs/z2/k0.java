// Stands in for Guava's UnmodifiableIterator (renamed).
package z2;

import java.util.Iterator;

public abstract class k0 implements Iterator<Object> {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
