// Stands in for the measurement SDK's upload batch message (jb): its serialized bytes.
package com.google.android.gms.internal.measurement;

public class jb {
    private final byte[] bytes;

    public jb(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] a() {
        return bytes.clone();
    }
}
