/*
 * Stores per-app flag overrides keyed by app id and then by flag key, read back through typed
 * getters that fall back to the flag's default.
 */
package app.measurement.service;

import java.util.HashMap;
import java.util.Map;

/**
 * Per-app flag values; a flag not set for the app reads its default.
 */
public final class MeasurementConfig {
    private final Map<String, Map<String, Object>> values = new HashMap<>();

    public synchronized void set(String appId, MeasurementFlags.Flag flag, Object value) {
        Map<String, Object> app = values.get(appId);
        if (app == null) {
            app = new HashMap<>();
            values.put(appId, app);
        }
        app.put(flag.key, value);
    }

    private synchronized Object get(String appId, MeasurementFlags.Flag flag) {
        Map<String, Object> app = values.get(appId);
        Object value = app == null ? null : app.get(flag.key);
        // A stored null also reads as the default, so setting null clears an override in effect;
        // for example, configIntFlag with nothing set for an app reads -2.
        return value == null ? flag.defaultValue : value;
    }

    public long getLong(String appId, MeasurementFlags.Flag flag) {
        // Casting through Number lets an int default such as -2 be read as a long, and a long such
        // as -1L be read as an int.
        return ((Number) get(appId, flag)).longValue();
    }

    public boolean isEnabled(String appId, MeasurementFlags.Flag flag) {
        return (Boolean) get(appId, flag);
    }

    public int getInt(String appId, MeasurementFlags.Flag flag) {
        return ((Number) get(appId, flag)).intValue();
    }
}
