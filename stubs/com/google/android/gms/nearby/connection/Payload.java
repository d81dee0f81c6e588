// Stands in for Nearby's Payload (play-services-nearby, not on the class path): bytes sent to an endpoint.
package com.google.android.gms.nearby.connection;

public final class Payload {
    private final byte[] bytes;

    public Payload(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] asBytes() {
        return bytes;
    }
}
