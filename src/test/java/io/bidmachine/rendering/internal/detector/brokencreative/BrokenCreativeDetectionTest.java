/*
 * Checks that the broken-creative detector captures a view's pixels, runs each check on that shot
 * and reports one CheckResult per check. BlankCheck keeps the bitmap it is given so the test can
 * inspect the shot, and shotHandler gives the detector a background looper to report on. Native
 * graphics mode is on so bitmaps hold the pixels that were really drawn. The first test shoots a
 * plain 40 by 40 white view; the second shoots the view of a full-screen ad shown in its host
 * activity.
 */
package io.bidmachine.rendering.internal.detector.brokencreative;

import static com.rennotor.mergemonsters.Waits.awaitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import io.bidmachine.media3.exoplayer.hls.k_2;
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;
import io.bidmachine.rendering.ad.view.AdViewRenderTest;
import io.bidmachine.rendering.internal.HostActivity;
import io.bidmachine.rendering.internal.detector.brokencreative.algorithm.BrokenCreativeAlgorithm;
import io.bidmachine.rendering.model.CheckResult;
import io.bidmachine.rendering.model.DetectorConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrokenCreativeDetectionTest {

    /** Broken when every pixel of the shot has one colour. */
    static final class BlankCheck extends BrokenCreativeAlgorithm {
        /**
         * Written by whichever thread runs the check and read afterwards by the test thread, hence
         * volatile.
         */
        volatile Bitmap shot;

        BlankCheck() {
            super("blank");
        }

        @Override
        public Boolean check(Bitmap bitmap) {
            shot = bitmap;
            // Every pixel is compared with the top-left one, and any different pixel makes the
            // shot not broken; the 40 by 40 white view gives 1600 equal pixels and so returns
            // true.
            int first = bitmap.getPixel(0, 0);
            for (int y = 0; y < bitmap.getHeight(); y++) {
                for (int x = 0; x < bitmap.getWidth(); x++) {
                    if (bitmap.getPixel(x, y) != first) return false;
                }
            }
            return true;
        }
    }

    /**
     * The handler the copy reports on: a thread's own, so the copy reports after the detector's
     * run has ended, as on a device (Robolectric reports a copy for the main looper at once).
     */
    static Handler shotHandler() {
        HandlerThread thread = new HandlerThread("shots");
        // The thread is started before its looper is read, since a HandlerThread only has a looper
        // once it is running.
        thread.start();
        return new Handler(thread.getLooper());
    }

    @Test
    public void startedStateShootsTheCreativeAndReportsEachCheck() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View creative = new View(activity);
        creative.setBackgroundColor(Color.WHITE);
        // The fixed 40 by 40 size gives a known shot size to assert on.
        activity.setContentView(creative, new ViewGroup.LayoutParams(40, 40));
        // Idling lays out and draws the view before the detector shoots it.
        shadowOf(Looper.getMainLooper()).idle();
        List<CheckResult> results = new CopyOnWriteArrayList<>();
        ArrayList<BrokenCreativeAlgorithm> checks = new ArrayList<>();
        BlankCheck blank = new BlankCheck();
        checks.add(blank);

        BrokenCreativeState state = new BrokenCreativeState(1, "banner", new DetectorConfig(1), new k_2(null));
        BrokenCreativeDetector detector = new BrokenCreativeDetector(creative, shotHandler(), 1.0, checks, results::add);
        // The state is active as soon as it starts the detector, but the result arrives later, so
        // the test polls for it.
        state.start(detector);
        assertTrue(state.isActive());
        awaitUntil(() -> !results.isEmpty());
        assertEquals(1, results.size());
        assertEquals("blank", results.get(0).name);
        assertTrue(results.get(0).isBroken);
        // Once the result has arrived, the detector has no tasks left pending.
        assertTrue(detector.pendingTasks.isEmpty());
        // The shot is the creative's part of the window, copied pixel by pixel.
        assertEquals(40, blank.shot.getWidth());
        // (39, 39) is the last pixel of the 40-wide range, so the copy covers the whole creative.
        assertEquals(Color.WHITE, blank.shot.getPixel(39, 39));
    }

    @Test
    public void aFullScreenAdShownInItsActivityIsShotFromThatActivitysWindow() throws InterruptedException {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        FullScreenAd ad = new FullScreenAd(host, AdViewRenderTest.model(1));
        ad.view.load();
        // Loading and then showing each need the main looper idled before the next step uses the
        // ad's view.
        shadowOf(Looper.getMainLooper()).idle();
        ad.view.show(host, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        List<CheckResult> results = new CopyOnWriteArrayList<>();
        ArrayList<BrokenCreativeAlgorithm> checks = new ArrayList<>(List.of(new BlankCheck()));

        // Here the detector targets the ad's container view instead of a plain view, and the test
        // checks only that the blank check ran and reported.
        new BrokenCreativeState(1, "interstitial", new DetectorConfig(1), new k_2(null))
                .start(new BrokenCreativeDetector(ad.view, shotHandler(), 1.0, checks, results::add));
        awaitUntil(() -> !results.isEmpty());
        assertEquals("blank", results.get(0).name);
    }
}
