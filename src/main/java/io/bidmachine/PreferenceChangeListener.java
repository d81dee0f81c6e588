/*
 * Forwards every shared-preference change, with the preferences and the changed key, to
 * applyPreference on the held SessionState.
 */
package io.bidmachine;

import android.content.SharedPreferences;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final SessionState store;

    public PreferenceChangeListener(SessionState store) {
        this.store = store;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        this.store.applyPreference(sharedPreferences, key);
    }
}
