/*
 * Packs up to three captured values and a case number into a one-argument function, with each
 * constructor fixing the case. Case 0 records a day on mutable preferences: it files the day under
 * the given key, keeps that day in one set only, and caps the running count by evicting the
 * earliest stored day. Cases 1 and 2 forward their captured values and the invoke argument to fp.a
 * and vt.a.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiNative;
import com.inmobi.media.fp;
import com.inmobi.media.qw;
import com.inmobi.media.vt;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import w6.y1;

public final class PreferenceTransform implements Function1 {

    public final Object first;
    public final Object second;
    public final Object third;

    public final int caseId;


    /**
     * first holds the day string, second the key name it is compared against and third the key
     * that is written.
     */
    public PreferenceTransform(HeartBeatStore heartBeatStore, String date, String keyName, Preferences.Key key) {
        this.caseId = 0;
        this.first = date;
        this.second = keyName;
        this.third = key;
    }

    public PreferenceTransform(vt vtVar, qw qwVar, AdMetaInfo adMetaInfo) {
        this.caseId = 2;
        this.first = vtVar;
        this.second = qwVar;
        this.third = adMetaInfo;
    }

    /**
     * fpVar goes into second and message into first, matching the casts in case 1.
     */
    public PreferenceTransform(
            fp fpVar,
            String message,
            y1 y1Var) {
        this.caseId = 1;
        this.second = fpVar;
        this.first = message;
        this.third = y1Var;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.caseId) {
            case 0:
                String date = (String) this.first;
                String keyName = (String) this.second;
                Preferences.Key key = (Preferences.Key) this.third;
                MutablePreferences mutablePreferences = (MutablePreferences) input;

                Preferences.Key countKey = HeartBeatStore.countKey;
                Preferences.Key lastUsedDateKey = HeartBeatStore.lastUsedDateKey;
                // A day that is already recorded leaves the count and the last day unchanged; at
                // most, the set holding it changes.
                if (((String) x3.e.a(mutablePreferences, lastUsedDateKey, "")).equals(date)) {
                    Preferences.Key keyForValue = HeartBeatStore.findKeyForValue(mutablePreferences, date);
                    // A day found under another key name is moved: it is taken from its old set,
                    // and that entry is removed when the set becomes empty, then it is added to
                    // key's set.
                    if (keyForValue != null && !keyForValue.getName().equals(keyName)) {
                        Preferences.Key keyForValue2 = HeartBeatStore.findKeyForValue(mutablePreferences, date);
                        if (keyForValue2 != null) {
                            HashSet hashSet = new HashSet((Collection) x3.e.a(mutablePreferences, keyForValue2, new HashSet()));
                            hashSet.remove(date);
                            if (hashSet.isEmpty()) {
                                mutablePreferences.remove(keyForValue2);
                            } else {
                                mutablePreferences.set(keyForValue2, hashSet);
                            }
                        }
                        HashSet hashSet2 = new HashSet((Collection) x3.e.a(mutablePreferences, key, new HashSet()));
                        hashSet2.add(date);
                        mutablePreferences.set(key, hashSet2);
                    }
                    return null;
                }

                // With 5 stored, nextCount is 6, the branch below is skipped and 6 is written.
                Object storedCount = x3.e.a(mutablePreferences, countKey, 0L);
                long longValue = ((Long) storedCount).longValue();
                long nextCount = longValue + 1;
                // At the limit, the earliest stored date is dropped before the new one is added.
                if (nextCount == 30) {
                    Object currentCountValue = x3.e.a(mutablePreferences, countKey, 0L);
                    long currentCount = ((Long) currentCountValue).longValue();
                    String oldestKeyName = "";

                    Object oldestSet = new HashSet();
                    String oldestDate = null;

                    for (Map.Entry entry : (Set<Map.Entry>) (Set) mutablePreferences.asMap().entrySet()) {
                        if (entry.getValue() instanceof Set) {
                            Set set = (Set) entry.getValue();
                            Iterator it = set.iterator();
                            while (it.hasNext()) {
                                String storedDate = (String) it.next();
                                // Earliest means smallest by String.compareTo, which for
                                // yyyy-MM-dd strings is calendar order; on a tie the first one
                                // found is kept.
                                if (oldestDate == null || oldestDate.compareTo(storedDate) > 0) {
                                    oldestSet = set;
                                    oldestDate = storedDate;
                                    oldestKeyName = ((Preferences.Key) entry.getKey()).getName();
                                }
                            }
                        }
                    }

                    HashSet hashSet3 = new HashSet((Collection) oldestSet);
                    hashSet3.remove(oldestDate);
                    // The shrunken set is written back under a key of the same name even when it
                    // is now empty.
                    mutablePreferences.set(PreferencesKeys.stringSetKey(oldestKeyName), hashSet3);

                    longValue = currentCount - 1;
                    mutablePreferences.set(countKey, Long.valueOf(longValue));

                }

                // Writing the last day here makes a second call on the same day take the early
                // return above.
                HashSet hashSet4 = new HashSet((Collection) x3.e.a(mutablePreferences, key, new HashSet()));
                hashSet4.add(date);
                mutablePreferences.set(key, hashSet4);
                mutablePreferences.set(countKey, Long.valueOf(longValue + 1));
                mutablePreferences.set(lastUsedDateKey, date);
                return null;
            case 1:
                // The input is cast to Throwable before fp.a receives it.
                return fp.a((fp) this.second, (String) this.first, (y1) this.third, (Throwable) input);
            default:
                // Covers case 2 and any other number; the input must be of the cast type or a
                // ClassCastException is thrown.
                return vt.a((vt) this.first, (qw) this.second, (AdMetaInfo) this.third, (InMobiNative) input);
        }

    }
}
