// Stands in for the ad server's analytics monitor protobuf message (its Configuration type).
package io.bidmachine.protobuf.sdk;

public final class Monitor {
    private Monitor() {
    }

    public static final class Configuration {
    }
}
