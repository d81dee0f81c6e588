/*
 * Wraps the measurement SharedPreferences file in small typed accessors, each bound to one key.
 * The inner classes are non-static so they read and write the outer preferences instance.
 */
package app.measurement.service;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The measurement values kept across runs, in the measurement preferences file.
 */
public final class MeasurementPreferences {
    public final SharedPreferences preferences;
    public final BooleanValue deepLinkRetrieved;
    public final StringValue appInstanceId = new StringValue("app_instance_id");

    public MeasurementPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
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
            // A flag that was never stored reads false.
            return preferences.getBoolean(key, false);
        }

        public void set(boolean value) {
            // apply writes to disk in the background but updates the in-memory value at once, so
            // get sees the new value right after.
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    /** The consent the user gave for each storage type (granted unless stored as denied). */
    public ConsentSettings consentSettings() {
        return new ConsentSettings();
    }

    public final class ConsentSettings {
        public boolean isGranted(com.google.android.gms.internal.measurement.g8_2 type) {
            // The key is consent_ plus the enum constant's name, so renaming a constant loses its
            // stored choice; a type with nothing stored reads as granted.
            return preferences.getBoolean("consent_" + type.name(), true);
        }
    }

    /** One stored text; null removes it. */
    public final class StringValue {
        private final String key;

        StringValue(String key) {
            this.key = key;
        }

        public String get() {
            // Null when nothing is stored.
            return preferences.getString(key, null);
        }

        public void store(String value) {
            preferences.edit().putString(key, value).apply();
        }
    }
}
