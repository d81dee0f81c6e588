/*
 * Tests the heartbeat store at two levels. The first test launches LauncherActivity, registers a
 * second heartbeat on the same day and waits for it. It then reads the DataStore preferences
 * synchronously and expects one day counted, today as the last used date and today in the set
 * keyed by the user agent. collectHeartbeats must then return nothing for today while a global key
 * is stored. The second test applies PreferenceTransform directly to in-memory MutablePreferences
 * to trace the 29-date limit and the same-day move between user agents.
 */
package com.rennotor.mergemonsters;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.datastore.preferences.core.PreferencesKeys;
import com.google.android.gms.tasks.Task;
import app.core.HeartBeatStore;
import app.core.PreferenceTransform;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeartBeatTest {

    @Test
    public void launchRecordsTodaysHeartBeatAndCollectionLeavesTodayOut() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // A second heartbeat on the same day waits behind the first on the controller's thread.
        Task<Void> again = launcher.heartBeats.registerHeartBeat();
        Waits.awaitUntil(again::isComplete);
        // awaitUntil only waits for completion, so a failed task is rethrown here and fails the
        // test with its own exception.
        if (again.getException() != null) throw again.getException();
        HeartBeatStore store = launcher.heartBeats.store;
        String today = HeartBeatStore.formatDate(System.currentTimeMillis());
        Map stored = store.storage.getAllSync();
        // The count stays at 1 after two registrations on one day, so the second adds no date.
        assertEquals(1L, stored.get(HeartBeatStore.countKey));
        assertEquals(today, stored.get(HeartBeatStore.lastUsedDateKey));
        assertEquals(Set.of(today), stored.get(PreferencesKeys.stringSetKey(launcher.heartBeats.userAgent)));

        assertTrue(store.collectHeartbeats().isEmpty());
        assertNotNull(store.storage.getAllSync().get(HeartBeatStore.globalKey));
    }

    private static MutablePreferences record(MutablePreferences preferences, String date, String userAgent) {
        // The transform runs straight on the given preferences with a null first argument, and the
        // same instance is returned.
        new PreferenceTransform(null, date, userAgent, PreferencesKeys.stringSetKey(userAgent)).invoke(preferences);
        return preferences;
    }

    @Test
    public void theThirtiethDateDropsTheOldestAndASecondCallOnTheSameDayMovesTheDate() {
        MutablePreferences preferences = PreferencesFactory.createMutable();
        // Twenty-nine successive days alternate between two user agents, odd days going under
        // "ua-odd", which brings the count to 29.
        for (int day = 1; day <= 29; day++) {
            record(preferences, String.format("2020-01-%02d", day), day % 2 == 0 ? "ua-even" : "ua-odd");
        }
        assertEquals(29L, preferences.get(HeartBeatStore.countKey));
        // A thirtieth date keeps the count at 29 by dropping the oldest date from "ua-odd", and
        // the new date starts a new set for "ua-new".
        record(preferences, "2020-02-01", "ua-new");
        assertEquals(29L, preferences.get(HeartBeatStore.countKey));
        assertFalse(((Set) preferences.get(PreferencesKeys.stringSetKey("ua-odd"))).contains("2020-01-01"));
        assertEquals(Set.of("2020-02-01"), preferences.get(PreferencesKeys.stringSetKey("ua-new")));

        // The same day again under another user agent: the date moves, the count stays, and the
        // emptied set is removed.
        record(preferences, "2020-02-01", "ua-later");
        assertEquals(29L, preferences.get(HeartBeatStore.countKey));
        assertFalse(preferences.contains(PreferencesKeys.stringSetKey("ua-new")));
        assertEquals(new HashSet<>(Arrays.asList("2020-02-01")), preferences.get(PreferencesKeys.stringSetKey("ua-later")));
    }
}
