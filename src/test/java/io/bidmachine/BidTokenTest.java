/*
 * Robolectric tests for bid tokens: how createBidToken picks a configuration by ad format, stores
 * the token under the hash it writes into the payload, removes it once the configured lifetime
 * passes, and starts the registered init networks. All of this state lives in static maps of
 * BidTokenManager and NetworkRegistry, so the teardown empties them after every test. Expiries are
 * scheduled on the main looper, so the tests move time forward by idling it.
 */
package io.bidmachine;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import com.rennotor.mergemonsters.LauncherActivity;
import io.bidmachine.protobuf.AdNetwork;
import io.bidmachine.protobuf.InitResponse;
import io.bidmachine.protobuf.RequestTokenPayload;
import io.bidmachine.protobuf.TokenConfiguration;
import java.time.Duration;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BidTokenTest {

    /**
     * Without this, tokens, configurations, init networks or adapters from one test would still be
     * in the static maps in the next.
     */
    @After
    public void forgetTokens() {
        BidTokenManager.bidTokens.clear();
        BidTokenManager.tokenConfigurations.clear();
        NetworkRegistry.initNetworks.clear();
        NetworkRegistry.adapters.clear();
    }

    @Test
    public void aTokenForTheInitResponsesNetworksIsKeptUntilItsExpirationTime() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // One rewarded configuration with a 60 s lifetime and one network, applied through the
        // init response path; the idle steps below are measured against those 60 s.
        SdkCore.Companion.getInstance().applyInitResponse(null, InitResponse.newBuilder()
                .addTokenConfigurations(TokenConfiguration.newBuilder().setType("rewarded").setExpirationTime(60)
                        .addAdNetworks(new AdNetwork("network")).build()).build(), null);
        RequestTokenPayload.Builder payload = RequestTokenPayload.newBuilder();
        // The rewarded_video placement is expected to pick up the rewarded configuration, so its
        // one network becomes the header-bidding ad unit.
        BidTokenManager.createBidToken(launcher, payload, new AdPlacementConfig(AdFormat.byRemoteName("rewarded_video")));
        assertEquals(Collections.singletonList("network"), payload.getPlacementBuilder().getHbPlacement().getAdUnitsList());
        BidToken token = BidTokenManager.bidTokens.get(payload.getTokenHashValue());

        // At 59 s the same token is still stored; one more second reaches 60 s and the scheduled
        // expiry removes it.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertSame(token, BidTokenManager.bidTokens.get(payload.getTokenHashValue()));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(BidTokenManager.bidTokens.get(payload.getTokenHashValue()));
    }

    @Test
    public void aRemovedTokenNoLongerExpiresAndNoConfiguredNetworkGivesNoToken() {
        // Set directly rather than through an init response: banner tokens live 1 s, and
        // banner_300x250 must resolve to this entry or no token would be made and the removal
        // below would return nothing.
        BidTokenManager.tokenConfigurations.put(AdFormat.byRemoteName("banner"), TokenConfiguration.newBuilder()
                .setExpirationTime(1).addAdNetworks(new AdNetwork("network")).build());
        RequestTokenPayload.Builder payload = RequestTokenPayload.newBuilder();
        BidTokenManager.createBidToken(Robolectric.setupActivity(Activity.class), payload, new AdPlacementConfig(AdFormat.byRemoteName("banner_300x250")));
        // Re-inserting the removed token and idling 2 s, past its 1 s lifetime, shows that removal
        // cancelled the expiry scheduled at creation.
        BidToken token = BidTokenManager.removeBidToken(payload.getTokenHashValue());
        BidTokenManager.bidTokens.put(token.getId(), token); // an expiry would remove it again
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertSame(token, BidTokenManager.bidTokens.get(token.getId()));

        // Without a configuration the token would live 300 s, but it names no network, so none is made.
        RequestTokenPayload.Builder unconfigured = RequestTokenPayload.newBuilder();
        // native has no configuration and therefore no networks, so the payload gets neither a
        // token hash nor a header-bidding placement.
        BidTokenManager.createBidToken(Robolectric.setupActivity(Activity.class), unconfigured, new AdPlacementConfig(AdFormat.byRemoteName("native")));
        assertEquals("", unconfigured.getTokenHashValue());
        assertNull(unconfigured.getPlacementBuilder().getHbPlacement());
    }

    @Test
    public void creatingATokenStartsTheInitResponsesNetworksOnceAndRetriesThoseThatFailed() {
        Context context = RuntimeEnvironment.getApplication();
        FailingAdapter failing = new FailingAdapter();
        NetworkRegistry.adapters.put("failing", failing);
        // Registration order is network, then failing; the counting adapter was put under its name
        // first, and its start count below shows that it is the one used.
        NetworkRegistry.registerInitNetwork(context, new AdNetwork("network"));
        NetworkRegistry.registerInitNetwork(context, new AdNetwork("failing"));
        // The first creation starts both networks; the second finds network already started and
        // failing back to idle, so only failing is started again.
        for (int i = 0; i < 2; i++) {
            BidTokenManager.createBidToken(context, RequestTokenPayload.newBuilder(), new AdPlacementConfig(AdFormat.byRemoteName("banner")));
        }
        NetworkAdapter started = NetworkRegistry.adapters.get("network");
        assertTrue(started.isInitialized.get() && started.initializeCallbackSet.isEmpty());
        // Its header-bidding init event finished once: the second token found it started.
        assertEquals(1, ShadowLog.getLogsForTag("BidMachineTracking").stream()
                .filter(log -> log.msg.startsWith("HeaderBiddingNetworkInitialize")).count());
        // One start per creation, and each failure leaves it neither initialized nor initializing,
        // which is what lets the second creation retry it.
        assertEquals(2, failing.starts);
        assertFalse(failing.isInitialized.get() || failing.isInitializing.get());
        assertTrue(NetworkInitializer.pending.isEmpty());
    }

    /**
     * Fails every initialize call at once through the callback and counts the calls, so the test
     * can see each retry.
     */
    static final class FailingAdapter extends NetworkAdapter {
        int starts;

        FailingAdapter() {
            super("failing");
        }

        @Override
        public void initialize(Context context, NetworkInitializationCallback callback) {
            starts++;
            callback.onFail("no fill");
        }
    }
}
