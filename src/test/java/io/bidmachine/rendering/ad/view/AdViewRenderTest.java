/*
 * Robolectric tests run AdContainerView in a HostActivity and check what reaches its
 * AdViewListener. They cover load, show, hide, finish and destroy, stream loading of a later
 * phase, a viewability rule of share and time, full-screen relaying of phase events, and expanding
 * into ExpandActivity and collapsing back. Public static helpers build one-ad phases and models,
 * record listener calls and stand in a recording form. After each step the tests idle the main
 * looper, and the asserted calls appear only after such idling.
 */
package io.bidmachine.rendering.ad.view;

import static com.rennotor.mergemonsters.Waits.awaitUntil;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import io.bidmachine.protobuf.sdk.MetricRequirement;
import io.bidmachine.protobuf.sdk.ViewabilityConfiguration;
import io.bidmachine.protobuf.sdk.VisibilityMetric;
import io.bidmachine.rendering.internal.HostActivity;
import io.bidmachine.rendering.internal.controller.AdPhaseController;
import io.bidmachine.rendering.internal.state.StateType;
import io.bidmachine.rendering.model.ActionType;
import io.bidmachine.rendering.model.AdEventType;
import io.bidmachine.rendering.model.EventConfig;
import io.bidmachine.rendering.model.ExecutionMode;
import io.bidmachine.rendering.model.TaskGroupModel;
import io.bidmachine.rendering.model.TaskModel;
import io.bidmachine.rendering.model.AdModel;
import io.bidmachine.rendering.model.AdPhase;
import io.bidmachine.rendering.model.ElementLayout;
import io.bidmachine.util.ErrorInfo;

import java.time.Duration;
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
    public static final class Recorder implements AdViewListener {
        /**
         * Calls are kept in arrival order, and the tests compare whole lists, so order and repeats
         * both count.
         */
        public final List<String> calls = new ArrayList<>();
        public void onAdLoaded(Object ad) { calls.add("loaded"); }
        public void onAdFailToLoad(Object ad, ErrorInfo error) { calls.add("failToLoad"); }
        public void onAdShown(Object ad) { calls.add("shown"); }
        public void onAdFailToShow(Object ad, ErrorInfo error) { calls.add("failToShow"); }
        public void onAdAppeared(Object ad) { calls.add("appeared"); }
        public void onAdDisappeared(Object ad) { calls.add("disappeared"); }
        public void onAdClicked(Object ad, Object event, Object position) { calls.add("clicked"); }
        public void onAdComplete(Object ad, Object event) { calls.add("complete"); }
        public void onOpenPrivacySheet(Object ad, Object info) { calls.add("privacy"); }
        public void onAdExpired(Object ad) { calls.add("expired"); }
        public void onAdFinished(Object ad) { calls.add("finished"); }
    }

    /** The layout of a form that fills its phase. */
    public static final ElementLayout FILL = new ElementLayout(0, 0, 0, 0, null, null, null, null, null, null, 0, 0, 0, 0);

    /** A phase showing one ad of the given kind. */
    public static AdPhase phase(String kind, String source) {
        // The new phase's ad list holds exactly one ad, which fills the phase.
        AdPhase phase = new AdPhase();
        phase.content.ads.add(new AdPhase.Ad(kind, source, FILL));
        return phase;
    }

    /**
     * model(n) holds n identical HTML phases, fully loaded; model(0) has no phases, which one test
     * uses to get failToLoad.
     */
    public static AdModel model(int phases) {
        LinkedList list = new LinkedList();
        for (int i = 0; i < phases; i++) {
            list.add(phase("html", "<p>ad</p>"));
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
        // setWatermark puts the drawable as the background of watermarkView.
        assertSame(watermark, view.watermarkView.getBackground());

        view.load();
        shadowOf(getMainLooper()).idle();
        view.show(host, null, null);
        shadowOf(getMainLooper()).idle();
        // show makes the view the first child of the host's content.
        assertSame(view, ((android.view.ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("<p>ad</p>", shownMarkup(view));
        assertEquals(View.GONE, view.loadingView.getVisibility());
        // Hiding the container makes the form INVISIBLE and adds "disappeared".
        view.setVisibility(View.GONE);
        shadowOf(getMainLooper()).idle();
        assertEquals(View.INVISIBLE, ((android.view.ViewGroup) view.contentLayout.getChildAt(0)).getChildAt(0).getVisibility());
        // finish adds "finished"; destroy adds nothing more, so the list holds exactly five calls.
        view.adController.finish(null, null);
        shadowOf(getMainLooper()).idle();
        view.destroy();
        assertEquals(List.of("loaded", "shown", "appeared", "disappeared", "finished"), recorder.calls);
    }

    /** The markup the view shows: the phase's layout in the content holds the MRAID view, whose WebView shows it. */
    public static String shownMarkup(AdContainerView view) {
        // The path is content layout, then the phase layout at index 0, then the form at index 0,
        // whose child 0 is the WebView; the markup is read from the shadow's last
        // loadDataWithBaseURL.
        android.view.ViewGroup form = (android.view.ViewGroup) ((android.view.ViewGroup) view.contentLayout.getChildAt(0)).getChildAt(0);
        return shadowOf((android.webkit.WebView) form.getChildAt(0)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void aStreamLoadAdIsLoadedWithItsFirstPhaseShowsItAndLoadsTheNextAsItShows() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        LinkedList phases = new LinkedList();
        phases.add(phase("html", "<p>first</p>"));
        phases.add(phase("html", "<p>next</p>"));
        // StreamLoad: the ad reports loaded once its first phase is ready, before later phases
        // start.
        AdContainerView view = new AdContainerView(host, new AdModel(phases, AdModel.CacheType.StreamLoad));
        Recorder recorder = new Recorder();
        view.setAdViewListener(recorder);
        view.load();
        shadowOf(getMainLooper()).idle();
        // Index 1 is the second phase's controller. After load only "loaded" is heard and it has
        // not started; show then starts it.
        AdPhaseController next = view.adController.pendingPhases.get(1);
        assertEquals(List.of("loaded"), recorder.calls);
        assertFalse(next.state.started);

        view.show(host, null, null);
        shadowOf(getMainLooper()).idle();
        assertEquals("<p>first</p>", shownMarkup(view));
        assertTrue(next.state.started);
        assertEquals(List.of("loaded", "shown", "appeared"), recorder.calls);
    }

    @Test
    public void aViewTurnsViewableOnlyOnceTheConfigsShareAndTimeAreMet() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        AdModel model = model(1);
        // Half the view on screen on three checks in a row, 100 ms apart.
        model.viewabilitySettings = app.helpers.SharedHelpers.toViewabilityConfig(new ViewabilityConfiguration(List.of(
                new ViewabilityConfiguration.Rule("viewable", true, new ViewabilityConfiguration.Measurement(3, 100L, null),
                        List.of(new MetricRequirement(MetricRequirement.MetricCase.VISIBILITY,
                                new VisibilityMetric(VisibilityMetric.VisibilityScope.SCREEN, 50)))))));
        AdContainerView view = new AdContainerView(host, model);
        Recorder recorder = new Recorder();
        view.setAdViewListener(recorder);
        view.load();
        view.show(host, null, null);
        shadowOf(getMainLooper()).idle();
        // Shifting the view left by 60% of its width leaves 40% on screen, below the 50% rule, so
        // a full second of checks never makes it viewable.
        view.setTranslationX(-0.6f * view.getWidth());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(view.viewabilityHandler.viewableFlag.get());

        // Back fully on screen, 200 ms is not yet three passing checks 100 ms apart; by 300 ms the
        // third passes, and only then is "appeared" reported, not on show.
        view.setTranslationX(0);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(view.viewabilityHandler.viewableFlag.get());
        assertFalse(recorder.calls.contains("appeared"));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(view.viewabilityHandler.viewableFlag.get());
        assertTrue(recorder.calls.contains("appeared"));
    }

    @Test
    public void aFullScreenAdRelaysItsViewsEventsToItsListener() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        io.bidmachine.rendering.ad.fullscreen.FullScreenAd ad = new io.bidmachine.rendering.ad.fullscreen.FullScreenAd(host, model(1));
        Recorder recorder = new Recorder();
        ad.listener = recorder;
        ad.view.load();
        shadowOf(getMainLooper()).idle();
        // Expected order after "loaded": clicked, privacy, complete, finished. Privacy comes
        // before complete in the expected list although n with the AdCompleteEvent is called
        // before o.
        io.bidmachine.rendering.internal.controller.e0_2 phase = ad.view.adController.activePhases.get(0).expandCallback;
        phase.h(new io.bidmachine.util.ParamValue("click", 1), new io.bidmachine.rendering.model.ClickPosition(3, 4));
        phase.n(new io.bidmachine.rendering.model.AdCompleteEvent());
        phase.o(new io.bidmachine.rendering.model.PrivacyInfo("t", "s", List.of(), "f", null));
        phase.l(null, null);
        shadowOf(getMainLooper()).idle();

        // A model with no phases and a phase with no ads each fail to load, giving one failToLoad
        // each; a single idle afterwards delivers both.
        io.bidmachine.rendering.ad.fullscreen.FullScreenAd empty = new io.bidmachine.rendering.ad.fullscreen.FullScreenAd(host, model(0));
        empty.listener = recorder;
        empty.view.load();
        LinkedList noAds = new LinkedList();
        noAds.add(new AdPhase());
        io.bidmachine.rendering.ad.fullscreen.FullScreenAd adless = new io.bidmachine.rendering.ad.fullscreen.FullScreenAd(host, new AdModel(noAds, AdModel.CacheType.FullLoad));
        adless.listener = recorder;
        adless.view.load();
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("loaded", "clicked", "privacy", "complete", "finished", "failToLoad", "failToLoad"), recorder.calls);
    }

    @Test
    public void aModelWithMarkupBuildsWithItsImpressionTracker() {
        AdModel model = model(1);
        model.markup = new io.bidmachine.rendering.model.AdMarkup("<p>ad</p>");
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // With markup set, the built view has an impression tracker.
        assertTrue(new io.bidmachine.rendering.ad.fullscreen.FullScreenAd(host, model).view.impressionTracker != null);
    }

    /** A form that records the visibility it is given and completes at once. */
    public static final class RecordingForm extends io.bidmachine.rendering.internal.adform.AdForm {
        /**
         * Every changeVisibility call is recorded in order, so a test can see exactly which
         * visibility changes the form got.
         */
        public final List<Boolean> visibility = new ArrayList<>();
        public boolean valid = true;
        public RecordingForm() { super(FILL); }
        public void load() { }
        public View C() { return null; }
        public void a(android.view.ViewGroup container) { }
        public boolean isValid() { return valid; }
        /**
         * The flag is stored in AdForm's own visibilityLocked field.
         */
        public void setVisibilityLocked(boolean locked) { visibilityLocked = locked; }
        public void destroy() { }
        public void changeVisibility(boolean visible, io.bidmachine.media3.exoplayer.mediacodec.b transition, io.bidmachine.rendering.internal.event.EventCallback callback) {
            visibility.add(visible);
        }
    }

    /** An ad view of the one phase, loaded in host; its listener's calls go to recorder. */
    public static AdContainerView loaded(HostActivity host, AdPhase adPhase, AdModel.CacheType cacheType, Recorder recorder) {
        LinkedList phases = new LinkedList();
        phases.add(adPhase);
        AdContainerView view = new AdContainerView(host, new AdModel(phases, cacheType));
        view.setAdViewListener(recorder);
        view.load();
        shadowOf(getMainLooper()).idle();
        return view;
    }

    /** The controller of the one phase, showing an HTML ad, of a loaded ad view shown in host. */
    public static AdPhaseController loadedPhase(HostActivity host, AdPhase adPhase, AdModel.CacheType cacheType) {
        // The HTML ad is added to the caller's phase, so calling this twice on one phase gives it
        // two ads.
        adPhase.content.ads.add(new AdPhase.Ad("html", "<p>ad</p>", FILL));
        return loaded(host, adPhase, cacheType, new Recorder()).adController.activePhases.get(0);
    }

    /** A group of main tasks run in sequence, limited to the named groups. */
    public static TaskGroupModel group(List groups, TaskModel... tasks) {
        // The tasks go in the third list, between two empty lists, and run one after another.
        return new TaskGroupModel(groups, List.of(), List.of(tasks), List.of(), ExecutionMode.Sequence);
    }

    @Test
    public void aViewExpandsIntoTheExpandScreenAndCollapsesBackRunningTheCollapseActions() throws InterruptedException {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // A placeholder at index 0 puts the ad view at index 1, so the collapse can be checked to
        // return the view to that same slot.
        android.widget.FrameLayout parent = new android.widget.FrameLayout(host);
        host.setContentView(parent);
        parent.addView(new View(host));
        AdPhase adPhase = new AdPhase();
        // On collapse, a Hide task targets the element registered as "form".
        adPhase.events.put(AdEventType.OnCollapse, new EventConfig(List.of(new TaskGroupModel(List.of(), List.of(),
                List.of(new TaskModel(ActionType.Hide, "form", null, null)), List.of(), ExecutionMode.Sequence)), null));
        adPhase.content.ads.add(new AdPhase.Ad("html", "<p>ad</p>", FILL));
        LinkedList phases = new LinkedList();
        phases.add(adPhase);
        AdContainerView view = new AdContainerView(host, new AdModel(phases, AdModel.CacheType.FullLoad));
        parent.addView(view);
        view.load();
        shadowOf(getMainLooper()).idle();
        AdPhaseController phase = view.adController.activePhases.get(0);
        RecordingForm form = new RecordingForm();
        // Registering under "form" makes the RecordingForm the Hide task's target, so its
        // visibility list shows the task ran.
        phase.registry.put("form", form);
        List<String> done = new ArrayList<>();

        // After g, an Intent carrying the view's toString as ad_view_tag is started. The test
        // builds ExpandActivity from it, and that activity holds the view as its content, and the
        // done action has run.
        phase.expandCallback.g(null, () -> done.add("expanded"));
        android.content.Intent intent = shadowOf(host.getApplication()).getNextStartedActivity();
        assertEquals(view.toString(), intent.getStringExtra("ad_view_tag"));
        ExpandActivity expand = Robolectric.buildActivity(ExpandActivity.class, intent).setup().get();
        assertSame(view, ((android.view.ViewGroup) expand.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(List.of("expanded"), done);

        // After i, awaitUntil waits until the form has a visibility change: a single false from
        // the collapse's Hide task. By then the view is back in the parent, the state is Collapsed
        // and the expand activity is finishing.
        phase.expandCallback.i(null, () -> done.add("collapsed"));
        awaitUntil(() -> !form.visibility.isEmpty());
        assertSame(view, parent.getChildAt(1));
        assertEquals(StateType.Collapsed, view.adState.state);
        assertTrue(expand.isFinishing());
        assertEquals(List.of(false), form.visibility);
        assertEquals(List.of("expanded", "collapsed"), done);
    }
}
