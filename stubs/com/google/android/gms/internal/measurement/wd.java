// Stands in for measurement SDK internal: a flag snapshot read from shared storage (empty defaults in c).
package com.google.android.gms.internal.measurement;

public final class wd {
    public static final wd c = new wd(new byte[0]);
    public final byte[] data;

    private wd(byte[] data) {
        this.data = data;
    }

    public static wd a(byte[] bytes) throws x2_2 {
        if (bytes == null) {
            throw new x2_2("No snapshot data");
        }
        return new wd(bytes);
    }
}
