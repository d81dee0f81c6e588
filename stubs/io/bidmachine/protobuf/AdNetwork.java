// Stands in for the ad server's ad network protobuf message: the network name.
package io.bidmachine.protobuf;

public final class AdNetwork implements java.io.Serializable {
    private final String name;

    public AdNetwork(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
