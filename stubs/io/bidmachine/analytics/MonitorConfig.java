// Stands in for the ad SDK's analytics monitor configuration.
package io.bidmachine.analytics;

/**
 * Holds one analytics monitor's settings in final fields set by the constructor; the two nested
 * extensions carry either an impression query with a lifetime or a config string.
 */
public final class MonitorConfig {
    public final String name;
    public final String url;
    public final int batchSize;
    public final long interval;
    public final boolean shouldReport;
    public final Filter filter;
    public final ConfigExtension extension;

    public MonitorConfig(String name, String url, int batchSize, long interval, boolean shouldReport, Filter filter,
            ConfigExtension extension) {
        this.name = name;
        this.url = url;
        this.batchSize = batchSize;
        this.interval = interval;
        this.shouldReport = shouldReport;
        this.filter = filter;
        this.extension = extension;
    }

    public interface ConfigExtension {
    }

    // The impression monitor's query and how long an impression is kept.
    public static final class ImpConfigExtension implements ConfigExtension {
        public final String iaaQuery;
        public final kotlin.time.Duration ttl;

        public ImpConfigExtension(String iaaQuery, kotlin.time.Duration ttl) {
            this.iaaQuery = iaaQuery;
            this.ttl = ttl;
        }
    }

    public static final class GenericConfigExtension implements ConfigExtension {
        public final String config;

        public GenericConfigExtension(String config) {
            this.config = config;
        }
    }
}
