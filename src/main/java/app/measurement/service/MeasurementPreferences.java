package app.measurement.service;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The measurement values kept across runs, in the measurement preferences file.
 */
public final class MeasurementPreferences {
    public final SharedPreferences preferences;
    public final BooleanValue deepLinkRetrieved;

    public MeasurementPreferences(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        this.deepLinkRetrieved = new BooleanValue("deferred_attribution_cache_retrieved");
    }

    /** One stored flag. */
    public final class BooleanValue {
        private final String key;

        BooleanValue(String key) {
            this.key = key;
        }

        public boolean get() {
            return preferences.getBoolean(key, false);
        }

        public void set(boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }
}
