// Stands in for Firebase's preferences helper (x3.e): a stored value or the given default.
package x3;

import androidx.datastore.preferences.core.Preferences;

public final class e {
    private e() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object a(Preferences preferences, Preferences.Key key, Object defaultValue) {
        Object value = preferences.get(key);
        return value == null ? defaultValue : value;
    }
}
