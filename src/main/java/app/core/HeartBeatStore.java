/*
 * Keeps per-day usage records in a preferences store: days are grouped into string sets under
 * named keys, next to a running count, the last recorded day and a global timestamp. formatDate
 * makes the day string, and findKeyForValue finds which set holds a day. collectHeartbeats reports
 * each stored day except today, grouped by key, then stamps globalKey with the current time
 * through LongValueAction. PreferenceTransform adds days using these keys and helpers.
 */
package app.core;

import android.content.Context;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class HeartBeatStore {
    public static final Preferences.Key globalKey = new Preferences.Key("fire-global");
    public static final Preferences.Key countKey = new Preferences.Key("fire-count");
    public static final Preferences.Key lastUsedDateKey = new Preferences.Key("last-used-date");
    public final x3.d storage;

    public HeartBeatStore(Context context, String user) {
        this.storage = new x3.d(context, androidx.activity.a_2.B("FirebaseHeartBeat", user));
    }

    /**
     * The UTC calendar day as yyyy-MM-dd, so two timestamps on the same UTC day give equal strings
     * whatever the device time zone.
     */
    public static String formatDate(long timestamp) {
        Date date = new Date(timestamp);
        return date.toInstant().atOffset(ZoneOffset.UTC).toLocalDateTime().format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    /**
     * Returns a string-set key named after the first set-valued entry that contains value, or null
     * when there is none.
     */
    public static Preferences.Key findKeyForValue(MutablePreferences mutablePreferences, String value) {
        for (Map.Entry entry : (Set<Map.Entry>) (Set) mutablePreferences.asMap().entrySet()) {
            if (entry.getValue() instanceof Set) {
                Iterator it = ((Set) entry.getValue()).iterator();
                while (it.hasNext()) {
                    if (value.equals((String) it.next())) {
                        return PreferencesKeys.stringSetKey(((Preferences.Key) entry.getKey()).getName());
                    }
                }
            }
        }
        return null;
    }

    public final synchronized ArrayList collectHeartbeats() {
        ArrayList arrayList;
        arrayList = new ArrayList();
        String date = formatDate(System.currentTimeMillis());

        x3.d dataStore = this.storage;
        Set<Map.Entry> entrySet = dataStore.getAllSync().entrySet();


        for (Map.Entry entry : entrySet) {
            // Non-set entries, namely the count, the last day and the global time, are skipped
            // here.
            if (entry.getValue() instanceof Set) {
                // Today is removed from a copy, so storage is untouched, and a key whose only day
                // is today is left out.
                HashSet hashSet = new HashSet((Set) entry.getValue());
                hashSet.remove(date);
                if (!hashSet.isEmpty()) {
                    String keyName = ((Preferences.Key) entry.getKey()).getName();
                    ArrayList dates = new ArrayList(hashSet);
                    arrayList.add(new HeartBeatEntry(keyName, dates));
                }
            }
        }

        long currentTimeMillis = System.currentTimeMillis();
        synchronized (this) {
            x3.d currentStorage = this.storage;
            // Case 0 of LongValueAction sets globalKey to the time taken just after the read.
            LongValueAction globalValueAction = new LongValueAction(currentTimeMillis, 0);

            currentStorage.editSync(globalValueAction);

        }
        return arrayList;
    }
}
