package io.bidmachine.rendering.ad.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import io.bidmachine.rendering.internal.HostActivity;
import io.bidmachine.rendering.model.AdModel;
import io.bidmachine.rendering.model.AdPhase;
import io.bidmachine.util.ErrorInfo;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdViewRenderTest {

    /** Records the listener calls by name. */
    static final class Recorder implements AdViewListener {
        final List<String> calls = new ArrayList<>();
        public void onAdLoaded(Object ad) { calls.add("loaded"); }
        public void onAdFailToLoad(Object ad, ErrorInfo error) { calls.add("failToLoad"); }
        public void onAdShown(Object ad) { calls.add("shown"); }
        public void onAdFailToShow(Object ad, ErrorInfo error) { calls.add("failToShow"); }
        public void onAdAppeared(Object ad) { calls.add("appeared"); }
        public void onAdDisappeared(Object ad) { calls.add("disappeared"); }
        public void onAdClicked(Object ad, Object view, Object tracker) { calls.add("clicked"); }
        public void onAdComplete(Object ad, Object event) { calls.add("complete"); }
        public void onOpenPrivacySheet(Object ad, Object info) { calls.add("privacy"); }
        public void onAdExpired(Object ad) { calls.add("expired"); }
        public void onAdFinished(Object ad) { calls.add("finished"); }
    }

    @org.junit.Before
    public void logToStdout() {
        io.bidmachine.RenderingUtils.loggingEnabled = true;
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    static AdModel model(int phases) {
        LinkedList list = new LinkedList();
        for (int i = 0; i < phases; i++) {
            list.add(new AdPhase());
        }
        return new AdModel(list, AdModel.CacheType.FullLoad);
    }

    @Test
    public void loadShowHideFinishAndDestroyReachTheListener() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        AdContainerView view = new AdContainerView(host, model(1));
        Recorder recorder = new Recorder();
        view.setAdViewListener(recorder);
        android.graphics.drawable.ColorDrawable watermark = new android.graphics.drawable.ColorDrawable();
        view.setWatermark(watermark);
        assertSame(watermark, view.watermarkView.getBackground());

        view.load();
        shadowOf(getMainLooper()).idle();
        view.show(host, null, null);
        shadowOf(getMainLooper()).idle();
        assertSame(view, ((android.view.ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0));
        view.setVisibility(View.GONE);
        shadowOf(getMainLooper()).idle();
        view.adController.finish(null, null);
        shadowOf(getMainLooper()).idle();
        view.destroy();
        assertEquals(List.of("loaded", "shown", "appeared", "disappeared", "finished"), recorder.calls);
    }

    @Test
    public void anAdWithoutPhasesFailsToLoad() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        AdContainerView view = new AdContainerView(host, model(0));
        Recorder recorder = new Recorder();
        view.setAdViewListener(recorder);
        view.load();
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("failToLoad"), recorder.calls);
    }

    @Test
    public void aFullScreenAdRelaysItsViewsEventsToItsListener() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        io.bidmachine.rendering.ad.fullscreen.FullScreenAd ad = new io.bidmachine.rendering.ad.fullscreen.FullScreenAd(host, model(1));
        Recorder recorder = new Recorder();
        ad.listener = recorder;
        ad.view.load();
        shadowOf(getMainLooper()).idle();
        io.bidmachine.rendering.internal.controller.e0_2 phase = ad.view.adController.activePhases.get(0).expandCallback;
        phase.h(new io.bidmachine.util.ParamValue("click", 1), new io.bidmachine.rendering.model.u(3, 4));
        phase.n(new io.bidmachine.rendering.model.q_2());
        phase.o(new io.bidmachine.rendering.model.PrivacyInfo("t", "s", List.of(), "f", null));
        phase.l(null, null);
        shadowOf(getMainLooper()).idle();

        io.bidmachine.rendering.ad.fullscreen.FullScreenAd empty = new io.bidmachine.rendering.ad.fullscreen.FullScreenAd(host, model(0));
        empty.listener = recorder;
        empty.view.load();
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("loaded", "clicked", "privacy", "complete", "finished", "failToLoad"), recorder.calls);
    }
}
