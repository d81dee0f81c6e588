/*
 * Checks one clickproxy deeplink end to end against the local HTTPS server. The handler follows
 * the /proxy redirect, opens /landing as a view intent, requests the tracking URL, and reports one
 * click and one completion. The counters are atomic because the handler's callbacks may arrive off
 * the test thread that polls them.
 */
package io.bidmachine.rendering.internal.deeplinkprocessor;

import static com.rennotor.mergemonsters.Waits.awaitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import app.adsdk.bridge.AdBridgeHandler;

import io.bidmachine.iab.mraid.p_2;
import io.bidmachine.unified.h_2;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdClickDeeplinkTest {

    @Test
    public void clickProxyDeeplinkFollowsTheRedirectOpensTheLandingAndFiresTracking() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AtomicInteger clicks = new AtomicInteger();
        AtomicInteger handled = new AtomicInteger();
        try (DeeplinkTestSupport server = new DeeplinkTestSupport()) {
            // The MRAID presenter's listener (AdBridgeHandler kind 15) gets the creative's bmlink click.
            AdBridgeHandler listener = new AdBridgeHandler(app, (h_2) clicks::incrementAndGet, null);
            // Both URLs are encoded so their own colons and slashes stay inside the query values
            // of the bmlink URL.
            String deeplink = "bmlink://clickproxy?primaryUrl=" + Uri.encode(server.url("/proxy"))
                    + "&primaryTrackingUrl=" + Uri.encode(server.url("/track"));
            listener.G(new p_2(), deeplink, handled::incrementAndGet);

            // The work runs asynchronously, so the test polls until both the completion callback
            // and the server's /track request have happened.
            awaitUntil(() -> handled.get() == 1 && server.paths.contains("/track"));
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(server.url("/landing"), opened.getDataString());
            assertEquals(1, clicks.get());
            // The server logs requests in arrival order, so this shows the redirect was followed
            // before tracking fired.
            assertTrue(server.paths.indexOf("/proxy") < server.paths.indexOf("/track"));
        }
    }
}
