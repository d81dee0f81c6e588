/*
 * Exercises the ad response cache and the auctions behind BidMachineAd and AdRequest. Listener
 * callbacks are recorded as strings in events. Auctions completed through an o_2 feed
 * AdResponseManager's shared cache, and later loads may take a cached response instead of an
 * auction result. The response list and placement controls are shared state, so clearCache empties
 * them after each test. awaitAds drains the SDK's background executor and then the main looper,
 * because loads finish on one and notify on the other.
 */
package io.bidmachine;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.explorestack.protobuf.adcom.Ad;
import com.explorestack.protobuf.openrtb.Response;
import com.google.android.gms.internal.consent_sdk.o_2;
import com.rennotor.mergemonsters.LauncherActivity;
import io.bidmachine.core.ThreadUtils;
import io.bidmachine.interstitial.InterstitialPlacementRequestBuilder;
import io.bidmachine.models.AuctionResult;
import io.bidmachine.protobuf.AdCachePlacementControl;
import io.bidmachine.protobuf.InitResponse;
import io.bidmachine.utils.Errors;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdAuctionTest {
    private static final String AUCTION_URL = "https://localhost/auction";

    private final AdResponseManager cache = AdResponseManager.getInstance();
    private final List<String> events = new ArrayList<>();
    private final List<AuctionResult> results = new ArrayList<>();
    /**
     * Holding each ApiRequestParams for the whole test keeps the garbage collector from clearing
     * an auction's weak reference partway through.
     */
    private final List<Object> held = new ArrayList<>(); // auctions hold their request params weakly

    @After
    public void clearCache() {
        // Both the response list and the static placement controls outlive a test; leftovers would
        // change the retain count and the entries that later tests see.
        cache.responses.clear();
        AdResponseManager.placementControls.clear();
    }

    @Test
    public void anAdLoadedAfterLaunchFailsOnNoFillThenLoadsACachedResponseAndHearsItExpire() throws Exception {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        BidMachineAd ad = recordingAd();
        // Nothing is cached yet, so this load fails and records loadFailed 103.
        ad.load(launcher, interstitialRequest());
        awaitAds();
        // An interstitial response priced 1 with a floor of 0 lets the second load be served from
        // the cache.
        cache.responses.add(new AdResponse(new AdRequestParameters(AdsType.Interstitial, 0d, null), 1d, null, true));
        ad.load(launcher, interstitialRequest());
        awaitAds();
        // The expiry reaches the ad listener only after the main looper runs, hence the idle
        // before the events are compared.
        ad.adRequest.adResponse.notifyExpired(false);
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("loadFailed 103", "loaded", "expired"), events);
    }

    @Test
    public void anAuctionWinIsCachedAndUnderTheInitResponsesRetainCountAnswersANoFill() throws Exception {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // AdCachePlacementControl(1, 8) sets a retain count of 1 and a maximum cache size of 8;
        // the retain-count comments and getMaxCacheSize elsewhere in these tests bear out that
        // order.
        SdkCore.Companion.getInstance().applyInitResponse(null, InitResponse.newBuilder().setEndpoint(AUCTION_URL)
                .setAdCachePlacementControls(Collections.singletonMap("interstitial", new AdCachePlacementControl(1, 8))).build(), null);
        AdRequest won = interstitialRequest();
        won.addListener(requestRecorder());
        Response answer = new Response();
        // Two seats bid 1 and 2; the auction must pick the dearer, so the result checked below has
        // price 2 from seat 2.
        for (int price = 1; price <= 2; price++) {
            Response.Seatbid seat = new Response.Seatbid("seat " + price);
            seat.getBidList().add(new Response.Seatbid.Bid("bid", price, null, null, new Ad("ad", null, null, true, null)));
            answer.getSeatbidList().add(seat);
        }
        // Completes the auction on the test thread; the request's listener records request
        // success, and the winning response lands on won.adResponse.
        auction(won).onSuccess(answer);
        AdResponse response = won.adResponse;
        // The request's listeners get the winning bid as the auction result.
        BidInfo result = (BidInfo) results.get(0);
        assertEquals(2d, result.price, 0d);
        assertEquals("seat 2", result.demandSource);

        // The auction server answers the next load with no fill; with one busy response retained,
        // the won one is freed (its request hears it expire) and answers instead.
        BidMachineAd ad = recordingAd();
        ad.load(launcher, interstitialRequest());
        awaitAds();
        assertEquals(Collections.singletonList(response), cache.responses);
        assertSame(response, ad.adRequest.adResponse);
        // Order matters: the won request hears its expiry before the new ad reports loaded.
        assertEquals(Arrays.asList("request success", "request expired", "loaded"), events);
    }

    @Test
    public void aShownResponseIsNotHandedOutAgainWhenTheRetainCountFreesIt() throws Exception {
        // A plain Activity instead of LauncherActivity, so the launcher's start does not run and
        // the cache holds only what this test adds.
        Activity launcher = Robolectric.setupActivity(Activity.class);
        AdResponseManager.placementControls.put("interstitial", new AdCachePlacementControl(1, 8));
        cache.responses.add(new AdResponse(new AdRequestParameters(AdsType.Interstitial, 0d, null), 1d, null, true));
        BidMachineAd shown = recordingAd();
        shown.load(launcher, interstitialRequest());
        awaitAds();
        // Marking the ad shown records an impression; even if the retain count would free its
        // response, a shown response must not serve the next load, which fails with 103.
        shown.processShown();
        recordingAd().load(launcher, interstitialRequest());
        awaitAds();
        assertEquals(Arrays.asList("loaded", "impression", "loadFailed 103"), events);
    }

    @Test
    public void aRequestTimesOutOnceTheInitResponsesTmaxHasPassed() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        awaitAds();
        SdkCore core = SdkCore.Companion.getInstance();
        core.applyInitResponse(null, InitResponse.newBuilder().setAdRequestTmax(2000).build(), null);
        AdRequest request = interstitialRequest();
        request.addListener(requestRecorder());
        // Starts the timeout on the main looper; the tmax of 2000 ms set above decides when it
        // fires.
        request.subscribeTimeOut();
        // Advancing 1999 ms and then 1 ms pins the boundary: nothing fires before 2000 ms, and the
        // request fails exactly at it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals(Collections.emptyList(), events);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Collections.singletonList("request failed"), events);
        // Resets tmax on the process-wide core so later tests do not inherit the 2000 ms timeout.
        core.setAdRequestTmax(0);
    }

    @Test
    public void theCacheFreesBusyResponsesPastTheRetainCountAndWhenFullEvictsTheCheapestIdle() {
        AdResponseManager.placementControls.put("interstitial", new AdCachePlacementControl(1, 2));
        AdRequest firstRequest = interstitialRequest();
        firstRequest.addListener(requestRecorder());
        AdResponse first = bid(firstRequest, 1d, false);
        AdResponse second = bid(interstitialRequest(), 3d, false);
        // Past the retain count of 1 the first busy response goes back to idle.
        assertEquals(Arrays.asList(ResponseStatus.Idle, ResponseStatus.Busy), Arrays.asList(first.getStatus(), second.getStatus()));
        // Before this line, the cache holds first (idle, 1.0) and second (busy, 3.0), which fills
        // the size of 2. A 0.5 bid is below 1.0 and is dropped. The 2.0 bid below beats 1.0, so
        // first is evicted and its request records request expired, leaving second and fourth.
        bid(interstitialRequest(), 0.5d, true); // cheaper than the cheapest idle one in a full cache: not kept
        AdResponse fourth = bid(interstitialRequest(), 2d, true); // replaces the cheapest idle one, which expires
        assertEquals(Arrays.asList(second, fourth), cache.responses);
        assertEquals(Arrays.asList("request success", "request expired"), events);
    }

    @Test
    public void theBestResponseIsTheDearestIdleOneThatPassesTheFloor() {
        AdResponse cheap = cached(1d, ResponseStatus.Idle);
        AdResponse middle = cached(2d, ResponseStatus.Idle);
        AdResponse busy = cached(5d, ResponseStatus.Busy);
        // The floor of 1.5 rules out cheap (1), and busy (5) is not idle, so middle (2) is the
        // dearest candidate and turns busy once taken.
        assertSame(middle, cache.takeBestResponse(new AdRequestParameters(AdsType.Interstitial, 1.5d, null)));
        assertEquals(ResponseStatus.Busy, middle.getStatus());
        // Two busy ones reach the default retain count of 2: the older is freed, but fails the floor.
        assertNull(cache.takeBestResponse(new AdRequestParameters(AdsType.Interstitial, 6d, null)));
        // Freed by the previous call, busy is now the dearest idle response at 5 and passes a
        // floor of 0.
        assertSame(busy, cache.takeBestResponse(new AdRequestParameters(AdsType.Interstitial, 0d, null)));
        // Responses are matched by ad type, so a banner request finds nothing among the
        // interstitial entries.
        assertNull(cache.takeBestResponse(new AdRequestParameters(AdsType.Banner, 0d, null)));
        assertEquals(ResponseStatus.Idle, cheap.getStatus());
    }

    private AdRequest interstitialRequest() {
        // Each call builds a fresh request for the remote name interstitial, the key the placement
        // controls use.
        return new InterstitialPlacementRequestBuilder(new AdPlacementConfig(AdFormat.byRemoteName("interstitial"))).build();
    }

    private o_2 auction(AdRequest request) {
        ApiRequestParams params = new ApiRequestParams(request, AUCTION_URL, new ApiRequest.Builder());
        held.add(params);
        return new o_2("auction", AUCTION_URL, request.adRequestParameters, new NetworkAdUnitManager(), params);
    }

    /** The request's auction answers with a bid at the price, late when the request already gave it up. */
    private AdResponse bid(AdRequest request, double price, boolean late) {
        o_2 auction = auction(request);
        if (late) {
            // Cancelling before the success below makes that success arrive after the request has
            // given up.
            auction.onCanceled();
        }
        AdResponse response = new AdResponse(request.adRequestParameters, price, null, true);
        new CallbackAdapter(auction, 5).onRequestSuccess(response);
        return response;
    }

    private AdResponse cached(double price, ResponseStatus status) {
        AdResponse response = new AdResponse(new AdRequestParameters(AdsType.Interstitial, 0d, null), price, null, true);
        // The status is set before the response is added, so the cache sees busy entries as
        // already taken.
        response.setStatus(status);
        cache.responses.add(response);
        return response;
    }

    private BidMachineAd recordingAd() {
        BidMachineAd ad = new BidMachineAd();
        ad.listener = new AdListener() {
            @Override public void onAdLoaded(IAd ad) { events.add("loaded"); }
            @Override public void onAdLoadFailed(IAd ad, Errors errors) { events.add("loadFailed " + errors.code); }
            @Override public void onAdShowFailed(IAd ad, Errors errors) { events.add("showFailed"); }
            @Override public void onAdImpression(IAd ad) { events.add("impression"); }
            @Override public void onAdClicked(IAd ad) { events.add("clicked"); }
            @Override public void onAdExpired(IAd ad) { events.add("expired"); }
        };
        return ad;
    }

    private AdRequest.AdRequestListener requestRecorder() {
        return new AdRequest.AdRequestListener() {
            @Override public void onRequestSuccess(AdRequest request, AuctionResult result) {
                events.add("request success");
                results.add(result);
            }
            @Override public void onRequestFailed(AdRequest request, Errors errors) { events.add("request failed"); }
            @Override public void onRequestExpired(AdRequest request) { events.add("request expired"); }
        };
    }

    /** Lets the SDK's background thread finish, then runs what it posted to the main thread. */
    private static void awaitAds() throws Exception {
        // Waiting on an empty task lets background work queued ahead of it run first; the main
        // looper is idled afterwards so callbacks posted from the background are delivered.
        ThreadUtils.background.submit(() -> { }).get();
        shadowOf(getMainLooper()).idle();
    }
}
