// Stands in for measurement SDK internal: a (source, serialized config) entry, ordered by source; compares with a source String too.
package com.google.android.gms.internal.measurement;

public final class pe implements Comparable<Object> {
    public final String a;
    public volatile byte[] b;

    public pe(String source, byte[] value) {
        a = source;
        b = value;
    }

    public void a(byte[] value) {
        b = value;
    }

    @Override
    public int compareTo(Object other) {
        return a.compareTo(other instanceof pe ? ((pe) other).a : (String) other);
    }
}
