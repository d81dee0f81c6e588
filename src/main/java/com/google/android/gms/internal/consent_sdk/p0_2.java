/*
 * Base for read-only collections: every mutating method throws UnsupportedOperationException.
 * Subclasses supply contains, size and c, which copies the elements into an array. toArray either
 * copies a range of the backing array from n, or sizes the caller's array and lets c fill it.
 */
package com.google.android.gms.internal.consent_sdk;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class p0_2 extends AbstractCollection implements Serializable {
    /**
     * Shared empty array that makes toArray() return an Object[].
     */
    public static final Object[] a = new Object[0];

    public abstract int c(Object[] array);

    /**
     * d and l give the end and start of the range copied from n's backing array. A subclass whose
     * n returns non-null must override both, because these defaults throw.
     */
    public int d() {
        throw new UnsupportedOperationException();
    }

    public int l() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract boolean contains(Object obj);

    public Object[] n() {
        return null;
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator spliterator() {
        // 1296 combines IMMUTABLE, NONNULL and ORDERED.
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public final Object[] toArray() {
        return toArray(a);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // Throws NullPointerException for a null array before any other work.
        array.getClass();
        int length = array.length;
        int size = size();
        if (length < size) {
            Object[] backingArray = n();
            if (backingArray != null) {
                // Copies exactly d minus l elements from the backing array, and c is not called on
                // this path.
                return Arrays.copyOfRange(backingArray, l(), d(), array.getClass());
            }
            // With no backing array, a new array of exactly size elements is made with the
            // caller's component type. For size 3 and a caller array of length 1, the result has
            // length 3.
            if (length != 0) {
                array = Arrays.copyOf(array, 0);
            }
            array = Arrays.copyOf(array, size);
        } else if (length > size) {
            // An array larger than the collection gets null right after the last element, as the
            // Collection contract asks. With length 5 and size 3, index 3 is set to null.
            array[size] = null;
        }
        // The value returned by c is ignored.
        c(array);
        return array;
    }
}
