/*
 * Starts the ad SDK through LauncherActivity and checks what the start does with stored state and
 * the server's answer. It stores and applies the init response with its session id, reports and
 * deletes crash files, installs the crash handler once, and reports ANRs since the previous start.
 * Consent in the app's preferences turns into restriction reasons and a policy. launch resets the
 * SDK's start flags so each call behaves like a new process. Some tests hold the background
 * executor with a latch to read state before the server's answer is applied.
 */
package io.bidmachine;

import static com.rennotor.mergemonsters.Waits.awaitUntil;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;
import app.util.CommonUtils;
import com.rennotor.mergemonsters.LauncherActivity;
import com.explorestack.protobuf.Struct;
import com.explorestack.protobuf.Value;
import io.bidmachine.core.ThreadUtils;
import io.bidmachine.iab.mraid.MraidSettings;
import io.bidmachine.internal.AccessMode;
import io.bidmachine.internal.RestrictionPolicy;
import io.bidmachine.internal.RestrictionReason;
import io.bidmachine.internal.RestrictionSnapshot;
import io.bidmachine.protobuf.AdCachePlacementControl;
import io.bidmachine.protobuf.AdNetwork;
import io.bidmachine.protobuf.InitResponse;
import io.bidmachine.protobuf.SdkCrashSignalConfig;
import io.bidmachine.protobuf.TokenConfiguration;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder;
import org.robolectric.shadows.ShadowLog;

/** The ad SDK's start from the launcher: the session start, crash reports and privacy restrictions. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkSessionTest {

    /** Starts the launcher as a new process would and waits for the SDK's background work. */
    static void startApp() throws Exception {
        launch();
        awaitSdkWork();
    }

    static void launch() {
        SdkCore core = SdkCore.Companion.getInstance();
        // These three flags are process-wide; without clearing them, a second launch would count
        // as already started and skip the start.
        SdkCore.Companion.getInitStarted().set(false);
        core.getInitialized().set(false);
        core.getInitializing().set(false);
        Robolectric.buildActivity(LauncherActivity.class).setup();
    }

    static void awaitSdkWork() throws Exception {
        // Three rounds are used because a background task may queue further background work; each
        // empty task waits for what is queued ahead of it.
        for (int i = 0; i < 3; i++) {
            ThreadUtils.background.submit(() -> { }).get(10, TimeUnit.SECONDS);
        }
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void startStoresAndAppliesTheInitResponseAndFinishesInitialization() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = CommonUtils.getPreferences(app);
        preferences.edit().putInt("restriction_mode", 2).commit(); // left by an earlier run
        List<String> notified = new ArrayList<>();
        SdkCore.Companion.getInstance().getInitCallbacks().add(() -> notified.add("initialized"));

        startApp();

        // The stored initData must equal the Base64 bytes of an empty InitResponse, so the
        // server's answer here sets nothing.
        assertEquals(Base64.encodeToString(InitResponse.newBuilder().build().toByteArray(), 0),
                preferences.getString("initData", null));
        assertEquals(SessionManager.get().getSessionId(), preferences.getString("init_data_session_id", null));
        // The server set no restriction mode, so the stored one is removed.
        assertFalse(preferences.contains("restriction_mode"));
        assertEquals(0L, BidMachine.session.retryDelay);
        assertTrue(SdkCore.Companion.getInstance().getInitialized().get());
        // The init callback added before the start must run exactly once.
        assertEquals(Arrays.asList("initialized"), notified);
    }

    @Test
    public void aCrashIsSavedThenReportedAndDeletedOnTheNextStart() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        List<Throwable> chained = new ArrayList<>();
        // The handler saves the crash under files/bidmachine/crashes and passes the error on to
        // the chained handler, which records it once.
        new BidMachineExceptionHandler(app, (thread, error) -> chained.add(error))
                .uncaughtException(Thread.currentThread(), new IllegalStateException("boom", new IOException("disk")));
        File[] crashes = new File(app.getFilesDir(), "bidmachine/crashes").listFiles();
        assertEquals(1, crashes.length);
        assertEquals(1, chained.size());
        String saved = new String(Files.readAllBytes(crashes[0].toPath()));
        // The saved file holds key=value lines, with the cause under extendedMessage.
        assertTrue(saved, saved.contains("message=java.lang.IllegalStateException: boom\nextendedMessage=java.io.IOException: disk\n"));

        startApp();

        // Reporting runs off the test thread, so this polls until the file is gone; the tracking
        // log must end with error 104 and the exception's message.
        awaitUntil(() -> !crashes[0].exists());
        assertTrue(ShadowLog.getLogsForTag("BidMachineTracking").stream().anyMatch(log ->
                log.msg.startsWith("CrashReport") && log.msg.endsWith("error 104: java.lang.IllegalStateException: boom")));
    }

    @Test
    public void aStoredResponseInstallsTheCrashHandlerOnceAndReportsAnrsSinceThePreviousStart() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = CommonUtils.getPreferences(app);
        String stored = Base64.encodeToString(InitResponse.newBuilder().setCrashSignalConfig(SdkCrashSignalConfig.newBuilder()
                .setCrashTrackingEnabled(true).setAnrTrackingEnabled(true).build()).build().toByteArray(), 0);
        // The previous start was a minute ago; one ANR is placed a second before it and one a
        // second after, and only the later one may be reported.
        long previousStart = System.currentTimeMillis() - 60_000;
        preferences.edit().putString("initData", stored).putLong("anr_tracker_start_time", previousStart).commit();
        for (long at : new long[] {previousStart - 1000, previousStart + 1000}) {
            shadowOf(app.getSystemService(ActivityManager.class)).addApplicationExitInfo(ApplicationExitInfoBuilder.newBuilder()
                    .setReason(ApplicationExitInfo.REASON_ANR).setTimestamp(at).setDescription("ANR at " + at).build());
        }
        // The start replaces the default uncaught-exception handler process-wide; finally restores
        // it so other tests keep theirs.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        try {
            // The server's answer that follows switches ANR tracking off (0): read the time in between.
            CountDownLatch gate = new CountDownLatch(1);
            // Blocking the background executor on the latch holds back the server's answer until
            // the read below has been queued.
            ThreadUtils.background.execute(() -> { try { gate.await(); } catch (InterruptedException ignored) { } });
            launch();
            // Queued behind the blocked task, this read runs after the stored response is applied
            // but before the answer arrives.
            Future<Long> rotated = ThreadUtils.background.submit(() -> preferences.getLong("anr_tracker_start_time", 0));
            gate.countDown();
            awaitSdkWork();
            // The tracker's start time has moved to the current start, more than 30 s past the
            // previous one.
            assertTrue(rotated.get() > previousStart + 30_000);
            awaitUntil(() -> logged("AnrReport 0ms error 104: ANR at " + (previousStart + 1000)));
            assertFalse(logged("AnrReport 0ms error 104: ANR at " + (previousStart - 1000)));
            Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
            assertTrue(installed instanceof BidMachineExceptionHandler);

            // Storing the same response and restarting must keep the same handler instance rather
            // than installing a second one.
            preferences.edit().putString("initData", stored).commit();
            startApp();
            assertSame(installed, Thread.getDefaultUncaughtExceptionHandler());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    @Test
    public void aStoredResponseAppliedAtTheNextStartKeepsItsTokenConfigurationsCacheControlsAndExtras() throws Exception {
        InitResponse stored = InitResponse.newBuilder()
                .addTokenConfigurations(TokenConfiguration.newBuilder().setType("banner").setExpirationTime(60)
                        .addAdNetworks(new AdNetwork("network")).build())
                .setAdCachePlacementControls(Collections.singletonMap("interstitial", new AdCachePlacementControl(1, 3)))
                .setExtras(new InitResponse.Extras(Struct.getDefaultInstance(), Struct.newBuilder()
                        .putFields("mraid_js", Value.newBuilder().setStringValue("mraid.js").build()).build()))
                .build();
        CommonUtils.getPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("initData", Base64.encodeToString(stored.toByteArray(), 0)).commit();
        // The server's answer that follows sets nothing: read what the stored one set before it.
        CountDownLatch gate = new CountDownLatch(1);
        // The latch keeps the background executor busy, so the server's empty answer cannot
        // overwrite what the stored response set; finally releases it and drains the work.
        ThreadUtils.background.execute(() -> { try { gate.await(); } catch (InterruptedException ignored) { } });
        try {
            launch();
            // Token configurations are keyed by AdFormat, looked up here through the remote name
            // banner.
            TokenConfiguration banner = BidTokenManager.tokenConfigurations.get(AdFormat.byRemoteName("banner"));
            assertEquals(60, banner.getExpirationTime());
            assertEquals("network", banner.getAdNetworksList().get(0).getName());
            assertEquals(3, ((AdCachePlacementControl) AdResponseManager.placementControls.get("interstitial")).getMaxCacheSize());
            assertEquals("mraid.js", MraidSettings.jsSource);
        } finally {
            gate.countDown();
            awaitSdkWork();
        }
    }

    static boolean logged(String message) {
        return ShadowLog.getLogsForTag("BidMachineTracking").stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void consentInTheAppsPreferencesRestrictsTheSession() throws Exception {
        startApp();
        Context app = RuntimeEnvironment.getApplication();
        // The IAB keys live in the default shared preferences; the next assertion reads
        // BidMachine.consentState without waiting, so writing the keys must update it at once.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putInt("IABTCF_gdprApplies", 1)
                .putString("IABUSPrivacy_String", "1YYN")
                .putString("IABGPP_GppSID", "2_7")
                .commit();
        // The GPP section id string 2_7 splits on the underscore into 2 and 7.
        assertEquals(Arrays.asList(2, 7), BidMachine.consentState.secondary);

        RestrictionSnapshot snapshot = SdkCore.Companion.getInstance().resolveRestrictions(app);
        assertEquals(Arrays.asList(RestrictionReason.CCPA_OPT_OUT, RestrictionReason.GDPR_NO_CONSENT), snapshot.reasons);
        // No mode from the server: the strictest applies, and without GDPR consent networks and bundle are blocked.
        assertEquals(new RestrictionPolicy(AccessMode.BLOCK, AccessMode.PASS, AccessMode.PASS, AccessMode.PASS,
                AccessMode.BLOCK), snapshot.policy);
    }
}
