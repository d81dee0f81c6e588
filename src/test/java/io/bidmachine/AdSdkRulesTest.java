/*
 * Checks two rules of the ad SDK's start. A session start that keeps failing doubles its retry
 * delay up to a cap, registers networks from the stored init response, and resets the delay once a
 * retry succeeds. With callbacks pending, it retries at once. The init response's restriction mode
 * decides how strictly explicit consent flags become a restriction policy. Explicit restrictions
 * and registered networks are process-wide, so both are cleared after each test.
 */
package io.bidmachine;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.util.Base64;
import app.util.CommonUtils;
import io.bidmachine.internal.AccessMode;
import io.bidmachine.internal.PrivacyRestrictions;
import io.bidmachine.internal.RestrictionPolicy;
import io.bidmachine.internal.RestrictionSnapshot;
import io.bidmachine.internal.RestrictionStrictness;
import io.bidmachine.protobuf.AdNetwork;
import io.bidmachine.protobuf.InitResponse;
import io.bidmachine.protobuf.sdk.RestrictionMode;
import io.bidmachine.utils.Errors;
import java.time.Duration;
import java.util.LinkedList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules the SDK's start rests on: the session start's backoff and the restriction merge. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkRulesTest {

    @After
    public void clearExplicitRestrictionsAndStoredNetworks() {
        // All eight restriction fields are null; the tests set nonPersonalizedTraffic and coppa on
        // this shared object, and those values would otherwise leak into later tests.
        SdkCore.Companion.getInstance().getConsentSource()
                .setRestrictions(new PrivacyRestrictions(null, null, null, null, null, null, null, null));
        NetworkRegistry.initNetworks.clear();
    }

    @Test
    public void failedStartsBackOffDoublingTo128sAndRegisterTheStoredNetworks() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SdkCore.Companion.getInstance().setContext(app);
        // Stores a Base64 init response naming a single network, stored; a failed start is
        // expected to register it from here.
        CommonUtils.getPreferences(app).edit().putString("initData", Base64.encodeToString(
                InitResponse.newBuilder().addAdNetworks(new AdNetwork("stored")).build().toByteArray(), 0)).commit();
        BidMachineSession session = new BidMachineSession(app, "1", new LinkedList());
        session.state = new SessionState(new InitRequestTask(app, SdkCore.Companion.getInstance().getRefreshTask()), "s");
        CallbackAdapter callback = new CallbackAdapter(new SessionStartTask(session), 0);

        long[] delays = new long[8];
        // Each noConnection error doubles the delay from 2000 ms: 2000, 4000 and so on to 128000,
        // and the eighth failure stays at 128000, the cap.
        for (int i = 0; i < delays.length; i++) {
            callback.onError(Errors.noConnection);
            delays[i] = session.retryDelay;
        }
        assertArrayEquals(new long[] {2000, 4000, 8000, 16000, 32000, 64000, 128000, 128000}, delays);
        assertTrue(NetworkRegistry.initNetworks.containsKey("stored"));
        // The first retry starts the session again: the init server answers and the backoff resets.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The retry's work runs on the background executor, so it is awaited before the delay is
        // read.
        AdSdkSessionTest.awaitSdkWork();
        assertEquals(0L, session.retryDelay);

        // With callbacks pending the retry is immediate and the backoff stays put.
        BidMachineSession waited = new BidMachineSession(app, "1", new LinkedList<>(java.util.List.of("pending")));
        new CallbackAdapter(new SessionStartTask(waited), 0).onError(Errors.noConnection);
        assertEquals(0L, waited.retryDelay);
    }

    @Test
    public void theInitResponsesModeSetsHowStrictlyExplicitFlagsRestrict() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SdkCore core = SdkCore.Companion.getInstance();
        core.setContext(app);
        core.getConsentSource().setPreferencesSource(null);
        // With nonPersonalizedTraffic set, the mode alone decides the policy: unspecified and
        // strict block the first and last fields, moderate masks them, and open passes all.
        core.getConsentSource().getRestrictions().nonPersonalizedTraffic = true;
        AccessMode block = AccessMode.BLOCK, mask = AccessMode.MASK, pass = AccessMode.PASS;
        Object[][] cases = {
                {RestrictionMode.RESTRICTION_MODE_UNSPECIFIED, RestrictionStrictness.STRICT, new RestrictionPolicy(block, pass, pass, pass, block)},
                {RestrictionMode.RESTRICTION_MODE_MODERATE, RestrictionStrictness.MODERATE, new RestrictionPolicy(mask, pass, pass, pass, mask)},
                {RestrictionMode.RESTRICTION_MODE_OPEN, RestrictionStrictness.OPEN, new RestrictionPolicy(pass, pass, pass, pass, pass)},
                {RestrictionMode.RESTRICTION_MODE_STRICT, RestrictionStrictness.STRICT, new RestrictionPolicy(block, pass, pass, pass, block)},
        };
        for (Object[] c : cases) {
            // Applying the response queues background work, so that work is awaited before
            // restrictions are resolved.
            core.applyInitResponse("s", InitResponse.newBuilder().setRestrictionMode((RestrictionMode) c[0]).build(), "s");
            AdSdkSessionTest.awaitSdkWork();
            RestrictionSnapshot snapshot = core.resolveRestrictions(app);
            assertEquals(c[1], snapshot.strictness);
            assertEquals(c[2], snapshot.policy);
        }
        // COPPA too: each field takes the stricter of the two policies.
        core.getConsentSource().getRestrictions().coppa = true;
        // The loop left strict mode in force; adding coppa must still give the policy built with
        // no arguments.
        assertEquals(new RestrictionPolicy(), core.resolveRestrictions(app).policy);
    }
}
