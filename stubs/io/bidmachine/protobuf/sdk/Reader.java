// Stands in for the ad server's analytics reader protobuf message (its Configuration type).
package io.bidmachine.protobuf.sdk;

public final class Reader {
    private Reader() {
    }

    public static final class Configuration {
    }
}
