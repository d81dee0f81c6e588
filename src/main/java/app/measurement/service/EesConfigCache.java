/*
 * LRU cache of up to 20 entries keyed by app id. Its create fills a miss by loading that app's
 * stored config bytes and parsing them through ConfigManager.
 */
package app.measurement.service;

import androidx.collection.LruCache;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.p8;
import com.google.android.gms.internal.measurement.r6_2;

public final class EesConfigCache extends LruCache {
    public final ConfigManager owner;

    public EesConfigCache(ConfigManager owner) {
        super(20);
        this.owner = owner;
    }

    @Override
    public final Object create(Object obj) {
        String appId = (String)obj;
        Preconditions.checkNotEmpty(appId);
        ConfigManager self = this.owner;
        self.checkReady();
        Preconditions.checkNotEmpty(appId);
        p8 store = self.service.storage;
        AppMeasurementImpl.checkComponent(store);
        byte[] result = store.t(appId);

        // Returning null when no bytes are stored leaves nothing cached, since LruCache keeps no
        // entry when create yields null.
        if (result == null) {
            return null;
        }

        Logger2 logger = self.host.logger;
        MeasurementHost.ensureInitialized(logger);
        logger.verbose.logWithValue(appId, "Populate EES config from database on cache miss. appId");
        self.cacheConfig(appId, self.parseConfig(appId, result));
        // The returned value is read back from configCache after cacheConfig has stored the parsed
        // result there.
        return (r6_2) self.configCache.snapshot().get(appId);
    }
}
