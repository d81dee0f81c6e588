package app.measurement.service;

import androidx.collection.LruCache;

import com.google.android.gms.internal.measurement.r6_2;

import measurement.MeasurementEngine;

/** Keeps each app's event-editing runtime, loaded from the service's store on a cache miss. */
public final class ConfigManager {
    public final MeasurementHost host;
    public final MeasurementEngine service;
    public final LruCache configCache = new EesConfigCache(this);

    public ConfigManager(MeasurementHost host, MeasurementEngine service) {
        this.host = host;
        this.service = service;
    }

    public void checkReady() {
        service.verifyState();
    }

    /** The runtime for a stored config; none when no config is stored. */
    public r6_2 parseConfig(String appId, byte[] config) {
        return config == null ? null : new r6_2();
    }

    public void cacheConfig(String appId, r6_2 runtime) {
        if (runtime != null) {
            configCache.put(appId, runtime);
        }
    }
}
