/*
 * Robolectric tests for the device and identity signals: installer info, the advertising id with
 * its saved uuid fallback, bootup time and history, the stored device identifier, app set id
 * scope, and the operator and device type probe. Most values are cached in static fields of
 * AdvertisingIdHelper or on the SdkCore singleton and persisted to SDK preferences. A shared reset
 * clears those caches around each test, and the tests then seed or read back the preferences
 * directly.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.internal.measurement.ze;
import com.rennotor.mergemonsters.LauncherActivity;
import io.bidmachine.util.DeviceType;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import preferences.SdkPreferences;

/** The device and identity signals the ad SDK reads from its start. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSignalsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = SdkPreferences.get(app);
    private final SdkCore core = SdkCore.Companion.getInstance();

    /**
     * Runs before and after each test, since cached values from an earlier test or SDK start would
     * otherwise be returned in place of the reads under test; a zero bootup time and a null
     * history make the next calls work them out again.
     */
    @Before
    @After
    public void forgetSignals() {
        AdvertisingIdHelper.cachedId = null;
        AdvertisingIdHelper.cachedProvider = null;
        AdvertisingIdHelper.advertisingData = null;
        core.setBootupTimeCache(0L);
        core.setBootupHistoryCache(null);
        core.getDeviceIdentifiers().cachedId = null;
    }

    @Test
    public void launchReadsInstallInfoAndTheSdkKeepsItsDeviceIds() throws InterruptedException {
        // Clearing both flags lets this launch run SDK start-up and lifecycle registration again,
        // even if an earlier test already did.
        SdkCore.Companion.getInitStarted().set(false);
        LifecycleRegistration.registered.set(false);
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), "com.android.vending", "com.android.vending");

        Robolectric.buildActivity(LauncherActivity.class).setup();
        // Start-up work runs on the SDK executor; a countdown queued behind it and waited on for
        // up to 10 s gives that work time to finish before the checks.
        CountDownLatch signalsRead = new CountDownLatch(1);
        core.getExecutor().execute(signalsRead::countDown);
        assertTrue(signalsRead.await(10, TimeUnit.SECONDS));

        assertEquals("com.android.vending", core.getInstallInfoProvider().installerPackage);
        // No advertising id provider answers here: the SDK id is a UUID kept across restarts.
        assertNull(AdvertisingIdHelper.advertisingData);
        String advertisingId = AdvertisingIdHelper.getAdvertisingId(app);
        assertEquals(advertisingId, app.getSharedPreferences("ad_core_preferences", 0).getString("uuid", null));
        // A fresh history starts with the current bootup time.
        assertEquals(core.getBootupTime(app), (long) core.getBootupHistory(app).get(0));
        String deviceId = core.getDeviceIdentifier(app);
        assertEquals(deviceId, prefs.getString("bmifv", null));
        // The identifier saved under bmifv is returned again by a second call.
        assertEquals(deviceId, core.getDeviceIdentifier(app));
    }

    @Test
    public void bootupTimeKeepsSmallJitterAndHistoryKeepsTheNewestHundred() throws Exception {
        // Boot time is wall clock minus time since boot: for example, 1,000,000 ms now with
        // 400,000 ms elapsed gives 600,000.
        long boot = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        // A saved time 1 s away from the computed one counts as the same boot, so the saved time
        // and history come back unchanged.
        prefs.edit().putLong("last_bootup_time", boot - 1000).putString("last_bootup_history", "[" + (boot - 1000) + ",7,6]").commit();
        assertEquals(boot - 1000, core.getBootupTime(app));
        assertEquals(Arrays.asList(boot - 1000, 7L, 6L), core.getBootupHistory(app));

        // After a reboot the new time comes first and the oldest boots drop out.
        core.setBootupTimeCache(0L);
        core.setBootupHistoryCache(null);
        JSONArray older = new JSONArray();
        for (long i = 120; i > 0; i--) {
            older.put(i);
        }
        // A saved time of 5 ms is far from the computed boot, so this read counts as a reboot, set
        // against 120 older entries stored newest first.
        prefs.edit().putLong("last_bootup_time", 5L).putString("last_bootup_history", older.toString()).commit();
        List<Long> history = core.getBootupHistory(app);
        long newBoot = prefs.getLong("last_bootup_time", 0L);
        // The SDK works out the new time separately, so it only has to land within 3 s of boot.
        assertTrue(Math.abs(newBoot - boot) < 3000);
        // Trace: 1 new boot plus 120 old entries makes 121; keeping the newest 100 keeps 120 down
        // to 22 and drops 21 to 1.
        assertEquals(100, history.size());
        assertEquals(Arrays.asList(newBoot, 120L, 119L), history.subList(0, 3));
        assertEquals(22L, (long) history.get(99));
        assertEquals(new JSONArray(history).toString(), prefs.getString("last_bootup_history", null));
    }

    @Test
    public void advertisingIdFallsBackToTheSavedUuidAndTakesTheFirstProviderThatAnswers() {
        prefs.edit().putString("uuid", "saved-uuid").commit();
        AdvertisingIdHelper.advertisingData = new AdvertisingDataManager.AdvertisingData("00000000-0000-0000-0000-000000000000", true);
        // The saved uuid is returned, not the id held in the cached advertising data.
        assertEquals("saved-uuid", AdvertisingIdHelper.getAdvertisingId(app));

        Settings.Secure.putString(app.getContentResolver(), "advertising_id", "secure-ad-id");
        // The fallback provider answers from the secure setting written above, becomes the cached
        // provider and supplies the id.
        AdvertisingIdHelper.loadAdvertisingData(app);
        // Google's client is asked first: without Play services it fails but is not disabled as missing.
        assertTrue(((AdvertisingIdProvider) AdvertisingIdHelper.providers.get(0)).enabled.get());
        assertTrue(AdvertisingIdHelper.cachedProvider instanceof FallbackAdvertisingIdProvider);
        assertEquals("secure-ad-id", AdvertisingIdHelper.getAdvertisingId(app));
    }

    @Test
    public void appSetIdIsKeptOnlyInTheDeveloperScope() {
        ze holder = new ze();
        // Only the id reported with scope 2, the developer scope of the app set API, is stored;
        // the scope 1 id leaves the holder empty.
        new CallbackAdapter(holder, 6).onSuccess(new AppSetIdInfo("app-scope", 1));
        assertNull(holder.b);
        new CallbackAdapter(holder, 6).onSuccess(new AppSetIdInfo("developer-scope", 2));
        assertEquals("developer-scope", holder.b);
    }

    @Test
    public void probeSplitsTheOperatorCodeAndTellsTheDeviceType() {
        DeviceInfo device = new DeviceInfo(app);
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setNetworkOperator("310260");
        // 310260 is split after three digits into 310-260; the two-digit 31 is too short and gives
        // null.
        assertEquals("310-260", new DeviceInfoProbe(device, 4).invoke());
        shadowOf(telephony).setNetworkOperator("31");
        assertNull(new DeviceInfoProbe(device, 4).invoke());

        // The probe built with 0 reports a phone by default and CTV once the leanback feature is
        // declared.
        assertEquals(DeviceType.PHONE_DEVICE, new DeviceInfoProbe(device, 0).invoke());
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
        assertEquals(DeviceType.CTV, new DeviceInfoProbe(device, 0).invoke());
    }
}
