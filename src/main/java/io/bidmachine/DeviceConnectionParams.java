package io.bidmachine;

/**
 * The device connection parameters requests carry.
 */
public final class DeviceConnectionParams {
}
