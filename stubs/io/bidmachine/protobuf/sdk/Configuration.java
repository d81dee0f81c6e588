// Stands in for the ad server's analytics configuration protobuf message: monitors, readers and the key.
package io.bidmachine.protobuf.sdk;

import com.explorestack.protobuf.StringValue;
import java.util.List;

/**
 * Getters may return null here, while protobuf returns an empty list or a default value.
 */
public final class Configuration {
    private final List<Monitor.Configuration> monitors;
    private final List<Reader.Configuration> readers;
    private final StringValue bpk;

    public Configuration(List<Monitor.Configuration> monitors, List<Reader.Configuration> readers, StringValue bpk) {
        this.monitors = monitors;
        this.readers = readers;
        this.bpk = bpk;
    }

    public List<Monitor.Configuration> getMonitorsList() {
        return monitors;
    }

    public List<Reader.Configuration> getReadersList() {
        return readers;
    }

    public StringValue getBpk() {
        return bpk;
    }
}
