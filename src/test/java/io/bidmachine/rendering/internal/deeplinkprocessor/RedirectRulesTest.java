/*
 * Checks how UrlOpener and the bridge handler act on three kinds of deeplink. The first is a
 * clickproxy link whose primary URL answers 204 or 404. The second is an inlineinstalls link that
 * is either a store link or a web link followed through redirects. The third is a calendar event
 * turned into an insert intent. Each UrlOpener call reports one Result through the shared
 * callback; the tests poll the results list and the server's path log, then read the next activity
 * the application started.
 */
package io.bidmachine.rendering.internal.deeplinkprocessor;

import static com.rennotor.mergemonsters.Waits.awaitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;

import app.adsdk.bridge.AdBridgeHandler;

import io.bidmachine.iab.mraid.p_2;
import io.bidmachine.rendering.utils.UrlOpener;
import io.bidmachine.util.Result;
import io.bidmachine.util.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RedirectRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by the callback; tests clear it between calls, so index 0 holds the result of the
     * latest call.
     */
    private final List<Result> results = new ArrayList<>();
    private final ResultCallback callback = new ResultCallback() {
        @Override
        public void onComplete(Result result) {
            results.add(result);
        }
    };

    /**
     * Every proxy link carries the same fallback and fallback tracking URLs; only the primary path
     * changes, and that path selects the server's answer.
     */
    private String clickProxy(DeeplinkTestSupport server, String path) {
        return "bmlink://clickproxy?primaryUrl=" + Uri.encode(server.url(path))
                + "&fallbackUrl=" + Uri.encode(server.url("/fallback"))
                + "&fallbackTrackingUrl=" + Uri.encode(server.url("/fallback-track"));
    }

    @Test
    public void noContentEndsEmptyWhileErrorsOpenTheFallbackAndFireItsTracking() throws Exception {
        try (DeeplinkTestSupport server = new DeeplinkTestSupport()) {
            // 204: an empty result, no fallback.
            UrlOpener.open(app, clickProxy(server, "/empty"), callback);
            awaitUntil(() -> results.size() == 1);
            // A 204 counts as unsuccessful and starts no activity, so the fallback is not used.
            assertFalse(results.get(0).successful);
            assertNull(shadowOf(app).getNextStartedActivity());

            // 4xx or 5xx: the fallback URL opens and its tracking URL fires.
            results.clear();
            UrlOpener.open(app, clickProxy(server, "/gone"), callback);
            // The result and the fallback tracking request are awaited together, since either can
            // come first.
            awaitUntil(() -> results.size() == 1 && server.paths.contains("/fallback-track"));
            // Once the fallback has opened, the result counts as successful even though the
            // primary URL answered 404.
            assertTrue(results.get(0).successful);
            assertEquals(server.url("/fallback"), shadowOf(app).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void inlineInstallsOpenStoreLinksInTheStoreAndFollowOtherLinksToTheirEnd() throws Exception {
        try (DeeplinkTestSupport server = new DeeplinkTestSupport()) {
            // A market: link is opened directly, without contacting the local server.
            UrlOpener.open(app, "bmlink://inlineinstalls?primaryUrl=" + Uri.encode("market://details?id=com.example.game"), callback);
            awaitUntil(() -> results.size() == 1);
            Intent store = shadowOf(app).getNextStartedActivity();
            assertEquals("com.android.vending", store.getPackage());
            assertEquals("market://details?id=com.example.game", store.getDataString());
            // The store intent targets the Play Store package and carries overlay set to true.
            assertTrue(store.getBooleanExtra("overlay", false));

            // Not a store link: fetched (AdBridgeHandler kind 27), redirects followed, the final page opened.
            results.clear();
            // /inline redirects to /details, a web URL whose query looks like the store link's but
            // is opened as an ordinary page.
            UrlOpener.open(app, "bmlink://inlineinstalls?primaryUrl=" + Uri.encode(server.url("/inline")), callback);
            awaitUntil(() -> results.size() == 1);
            assertTrue(results.get(0).successful);
            assertEquals(server.url("/details?id=com.example.game"), shadowOf(app).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void calendarDeeplinkOffersTheEventToACalendarApp() throws Exception {
        // The event runs from 10:00 to 11:00 in the same offset, so the intent's end and begin
        // times must differ by 3,600,000 ms.
        String event = "{\"summary\":\"Launch\",\"start\":\"2026-12-20T10:00:00+0000\",\"end\":\"2026-12-20T11:00:00+0000\","
                + "\"status\":\"cancelled\",\"transparency\":\"opaque\",\"location\":\"Hall\"}";
        List<Integer> handled = new ArrayList<>();
        new AdBridgeHandler(app, (io.bidmachine.unified.h_2) () -> { }, null)
                .s(new p_2(), "calendar://create?eventJson=" + Uri.encode(event), () -> handled.add(1));
        awaitUntil(() -> handled.size() == 1);

        // The insert intent is wrapped in a chooser, so its data and extras are read from the
        // chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent insert = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.getData());
        assertEquals("Launch", insert.getStringExtra("title"));
        assertEquals(3600000L, insert.getLongExtra("endTime", 0) - insert.getLongExtra("beginTime", 0));
        assertEquals("Hall", insert.getStringExtra("eventLocation"));
        // Status cancelled arrives as eventStatus 2 and transparency opaque as availability 0.
        assertEquals(2, insert.getIntExtra("eventStatus", -1));
        assertEquals(0, insert.getIntExtra("availability", -1));
    }
}
