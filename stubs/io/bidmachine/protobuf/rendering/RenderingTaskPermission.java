// Stands in for the ad SDK's RenderingTaskPermission protobuf message; the schema is not bundled, so
// the message keeps its encoded bytes.
package io.bidmachine.protobuf.rendering;

public final class RenderingTaskPermission {
    private final byte[] bytes;

    private RenderingTaskPermission(byte[] bytes) {
        this.bytes = bytes;
    }

    public static RenderingTaskPermission parseFrom(byte[] bytes) {
        return new RenderingTaskPermission(bytes.clone());
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
