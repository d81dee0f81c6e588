package io.bidmachine;

/**
 * The device parameters requests carry, with the connection ones.
 */
public final class DeviceParams {
    public final DeviceConnectionParams connectionParams;

    public DeviceParams(DeviceConnectionParams connectionParams) {
        this.connectionParams = connectionParams;
    }
}
