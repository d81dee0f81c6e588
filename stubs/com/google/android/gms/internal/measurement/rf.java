// Stands in for measurement SDK internal: a parsed flag set (empty, or read from a stream).
package com.google.android.gms.internal.measurement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class rf {
    public final byte[] data;

    private rf(byte[] data) {
        this.data = data;
    }

    public static rf D() {
        return new rf(new byte[0]);
    }

    public static rf B(InputStream stream, Object registry) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = stream.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new rf(out.toByteArray());
    }
}
