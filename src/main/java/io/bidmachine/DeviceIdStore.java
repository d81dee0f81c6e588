package io.bidmachine;

/**
 * The device identifier (BMIFV) of this process and the number of sessions it lives for.
 */
public final class DeviceIdStore {
    public volatile String cachedId;
    public volatile int config;
}
