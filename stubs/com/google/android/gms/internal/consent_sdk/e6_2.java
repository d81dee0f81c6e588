// Stands in for the protobuf-lite ProtobufArrayList bundled (obfuscated) in the UMP SDK; e is the
// shared empty immutable list.
package com.google.android.gms.internal.consent_sdk;

public final class e6_2 extends a6_2 implements f6_2 {
    public static final e6_2 e = new e6_2();

    private e6_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index:" + index + ", Size:0");
    }

    @Override
    public int size() {
        return 0;
    }
}
