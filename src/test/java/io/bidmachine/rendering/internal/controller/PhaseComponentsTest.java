/*
 * Checks two things: that phase commands find a registered component by id and call the matching
 * interface on it, and how a phase loads, fails or falls back when some of its forms fail.
 * Commands are launched as coroutines in the phase's own scope on its main dispatcher, while an
 * OnStart event runs a task group through the event tracker. Every component appends to one static
 * calls list, which the first test clears because it outlives a single test. The second test loads
 * three phases with a video URL the shadow media player cannot open, and reads the recorder's
 * accumulated entries after each.
 */
package io.bidmachine.rendering.internal.controller;

import static android.os.Looper.getMainLooper;
import static com.rennotor.mergemonsters.Waits.awaitUntil;
import static io.bidmachine.rendering.ad.view.AdViewRenderTest.group;
import static io.bidmachine.rendering.ad.view.AdViewRenderTest.FILL;
import static io.bidmachine.rendering.ad.view.AdViewRenderTest.loaded;
import static io.bidmachine.rendering.ad.view.AdViewRenderTest.loadedPhase;
import static io.bidmachine.rendering.ad.view.AdViewRenderTest.phase;
import static io.bidmachine.rendering.ad.view.AdViewRenderTest.shownMarkup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.widget.RelativeLayout;

import io.bidmachine.iab.utils.ClickData;
import io.bidmachine.iab.mraid.MraidAdView;
import io.bidmachine.rendering.ad.view.AdContainerView;
import io.bidmachine.rendering.ad.view.AdViewRenderTest.Recorder;
import io.bidmachine.rendering.internal.ActivityController;
import io.bidmachine.rendering.internal.Clickable;
import io.bidmachine.rendering.internal.HostActivity;
import io.bidmachine.rendering.internal.Playable;
import io.bidmachine.rendering.internal.ProgressListener;
import io.bidmachine.rendering.internal.Repeatable;
import io.bidmachine.rendering.internal.Schedulable;
import io.bidmachine.rendering.internal.Startable;
import io.bidmachine.rendering.internal.TimerComponent;
import io.bidmachine.rendering.internal.VolumeControl;
import io.bidmachine.rendering.model.ActionParams;
import io.bidmachine.rendering.model.ActionType;
import io.bidmachine.rendering.model.AdModel;
import io.bidmachine.rendering.model.AdPhase;
import io.bidmachine.rendering.model.EventConfig;
import io.bidmachine.rendering.model.EventType;
import io.bidmachine.rendering.model.TaskModel;
import io.bidmachine.rendering.utils.VisibilityLockable;
import io.bidmachine.util.ClickResult;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PhaseComponentsTest {

    /**
     * Static so the nested static classes can record into it; a concurrent list because commands
     * and callbacks may append while the test thread polls it.
     */
    static final List<String> calls = new CopyOnWriteArrayList<>();

    /** A component of every kind the commands drive; it records what it is told. */
    static final class Component implements Playable, Repeatable, VisibilityLockable, VolumeControl, ProgressListener, Schedulable, TimerComponent, Clickable, Startable {
        public void play() { calls.add("play"); }
        public void pause() { calls.add("pause"); }
        public void repeat() { calls.add("repeat"); }
        public void unlockVisibility() { calls.add("unlock"); }
        public void mute(Integer volume) { calls.add("mute"); }
        public void unmute(Integer volume) { calls.add("unmute " + volume); }
        public void onProgress(long position, long duration, float volume) { calls.add("progress " + position + "/" + duration); }
        public void onTimerFinished() { calls.add("timer"); }
        public void simulateClick(ClickData clickData) { calls.add("click " + clickData.x); }
        public void start(String argument) { calls.add("start " + argument); }
    }

    /**
     * Registered as "a" for ActivityCommand and ClickCallback; handle casts its value to
     * ClickResult, and because this class has no volume control, a MuteCommand aimed at it records
     * nothing.
     */
    static final class Activity extends ActivityController {
        public void enable() { calls.add("enable"); }
        public void disable() { calls.add("disable"); }
        public void notifyActiveChanged(boolean active) { calls.add("active " + active); }
        public void handle(Object value, ActionParams params) { calls.add("handle " + ((ClickResult) value).url); }
    }

    /**
     * Starts the command with the default start mode in the phase state's scope on its main
     * dispatcher; the test idles the main looper afterwards so the queued commands run.
     */
    static void launch(AdPhaseController phase, Function2 command) {
        BuildersKt.launch(phase.state.getScope(), phase.state.dependencies.getMainDispatcher(), CoroutineStart.DEFAULT, command);
    }

    @Test
    public void commandsFindTheirComponentByIdAndDriveIt() throws InterruptedException {
        calls.clear();
        AdPhase adPhase = new AdPhase();
        adPhase.events.put(EventType.OnStart, new EventConfig(List.of(group(List.of(),
                new TaskModel(ActionType.Play, "c", null, null), new TaskModel(ActionType.Pause, "c", null, null),
                new TaskModel(ActionType.Repeat, "c", null, null), new TaskModel(ActionType.UnlockVisibility, "c", null, null))), null));
        AdPhaseController phase = loadedPhase(Robolectric.buildActivity(HostActivity.class).setup().get(), adPhase, AdModel.CacheType.FullLoad);
        phase.registry.put("c", new Component());
        phase.registry.put("a", new Activity());

        // Dispatching OnStart runs the four tasks on "c" in the order listed, giving exactly four
        // entries.
        phase.getRenderer().eventTracker.dispatch(EventType.OnStart, null, null);
        awaitUntil(() -> calls.size() == 4);
        // The last argument picks the mode: 0 gives mute, and 1 gives unmute with the volume 5
        // that precedes it, as the expected list shows.
        launch(phase, new MuteCommand(phase, "c", null, 0, 0));
        launch(phase, new MuteCommand(phase, "c", null, 5, 1));
        launch(phase, new ProgressCommandLambda(phase, "c", null, 250L, 1000L, 1f));
        // Schedules a 100 ms timer; it does not fire during the idle below and is checked at the
        // end.
        launch(phase, new ScheduleCommandLambda(phase, "c", null, 100L));
        // A trailing 0 delivers the ClickData as a simulated click, recorded by its x of 7.0; a
        // trailing 1 passes the string to start.
        launch(phase, new EventActionLambda(phase, "c", null, new ClickData(7f, 8f, 0L), 0));
        launch(phase, new EventActionLambda(phase, "c", null, "arg", 1));
        // One ActivityCommand yields two entries, enable and then active true.
        launch(phase, new ActivityCommand(phase, "a", null, true, 0));
        // An unknown id, and a component without the needed interface on the next line, both leave
        // calls unchanged, which the exact expected list confirms.
        launch(phase, new ActivityCommand(phase, "missing", null, true, 0));
        launch(phase, new MuteCommand(phase, "a", null, 0, 0));
        shadowOf(getMainLooper()).idle();
        // The ClickCallback passes the click result to the "a" component's handle, which records
        // its URL.
        new ClickCallback(phase, "a", null).onResult(new ClickResult(true, "https://click"));
        awaitUntil(() -> calls.contains("handle https://click"));
        assertEquals(List.of("play", "pause", "repeat", "unlock", "mute", "unmute 5", "progress 250/1000", "click 7.0",
                "start arg", "enable", "active true", "handle https://click"), calls);
        // Advancing 100 ms reaches the scheduled timer, so timer becomes the newest entry.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("timer", calls.get(calls.size() - 1));
    }

    @Test
    public void aPhaseLoadsOnceTheFormsLeftHaveLoadedAndFailsOrFallsBackWhenNoneIsLeft() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        String missing = "https://media.test/404.mp4";
        // Every attempt to open this URL throws an IOException, so any video form built from it
        // fails to load.
        ShadowMediaPlayer.addException(DataSource.toDataSource(host, Uri.parse(missing)), new IOException("404"));
        Recorder recorder = new Recorder();

        // The video fails first: the phase still waits on the HTML form, then loads with it alone.
        AdPhase both = phase("video", missing);
        both.content.ads.add(new AdPhase.Ad("html", "<p>ad</p>", FILL));
        // Only the HTML form is left, so the phase's layout holds a single MRAID view.
        RelativeLayout layout = loaded(host, both, AdModel.CacheType.FullLoad, recorder).adController.activePhases.get(0).getRenderer().layout;
        assertEquals(List.of("loaded"), recorder.calls);
        assertEquals(1, layout.getChildCount());
        assertTrue(layout.getChildAt(0) instanceof MraidAdView);

        // With the video as the only form, nothing is left, so this load reports failToLoad; the
        // shared recorder keeps the earlier entries.
        loaded(host, phase("video", missing), AdModel.CacheType.FullLoad, recorder);
        assertEquals(List.of("loaded", "failToLoad"), recorder.calls);

        AdPhase fallingBack = phase("video", missing);
        // A fallback ad turns the same failure into a load of the fallback form, and the
        // fallback's markup is what shows.
        fallingBack.content.fallbackAds.add(new AdPhase.Ad("html", "<p>fallback</p>", FILL));
        AdContainerView view = loaded(host, fallingBack, AdModel.CacheType.FullLoad, recorder);
        assertEquals(List.of("loaded", "failToLoad", "loaded"), recorder.calls);
        view.show(host, null, null);
        shadowOf(getMainLooper()).idle();
        assertEquals("<p>fallback</p>", shownMarkup(view));
    }
}
