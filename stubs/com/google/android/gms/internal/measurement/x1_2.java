// Stands in for measurement SDK internal: a flag config message (serialized bytes, version).
package com.google.android.gms.internal.measurement;

public class x1_2 {
    public byte[] bytes = new byte[0];
    public int version;

    public byte[] z() {
        return bytes.clone();
    }

    public int d() {
        return version;
    }
}
