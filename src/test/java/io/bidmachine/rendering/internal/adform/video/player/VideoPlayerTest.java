/*
 * Tests video playback using a fake player, a stub video form and a recording measurer, all of
 * which append to one shared calls list so each test can check the exact order of what happened.
 * player() builds a loaded phase whose OnMute and OnComplete events show registered recording
 * forms. It then wires the fake player to the form through a PlayerCallback presenter. tickAt
 * moves the fake position and advances the main looper so the player's progress checks run against
 * it. The last two tests use the real media video form over Robolectric's shadow media player: one
 * plays, and one gets an error before it is prepared.
 */
package io.bidmachine.rendering.internal.adform.video.player;

import static android.os.Looper.getMainLooper;
import static com.rennotor.mergemonsters.Waits.awaitUntil;
import static io.bidmachine.rendering.ad.view.AdViewRenderTest.group;
import static io.bidmachine.rendering.ad.view.AdViewRenderTest.loadedPhase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import io.bidmachine.media3.exoplayer.mediacodec.b;
import io.bidmachine.rendering.ad.view.AdContainerView;
import io.bidmachine.rendering.ad.view.AdViewRenderTest;
import io.bidmachine.rendering.ad.view.AdViewRenderTest.RecordingForm;
import io.bidmachine.rendering.internal.HostActivity;
import io.bidmachine.rendering.internal.adform.AdForm;
import io.bidmachine.rendering.internal.adform.video.MediaVideoAdForm;
import io.bidmachine.rendering.internal.adform.video.PlayerCallback;
import io.bidmachine.rendering.internal.adform.video.VideoAdForm;
import io.bidmachine.rendering.internal.controller.AdPhaseController;
import io.bidmachine.rendering.internal.event.EventCallback;
import io.bidmachine.rendering.internal.event.EventDispatcher;
import io.bidmachine.rendering.measurer.VideoAdMeasurer;
import io.bidmachine.rendering.model.ActionType;
import io.bidmachine.rendering.model.AdModel;
import io.bidmachine.rendering.model.AdPhase;
import io.bidmachine.rendering.model.EventConfig;
import io.bidmachine.rendering.model.EventType;
import io.bidmachine.rendering.model.TaskModel;
import io.bidmachine.util.ErrorInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    /**
     * Shared by the fake player, the form listener and the measurer, so its order is the order of
     * callbacks across all three; JUnit builds a new test instance, and so a new list, for each
     * test.
     */
    final List<String> calls = new ArrayList<>();

    /** A player of a 1000 ms video whose position the test sets. */
    final class Player extends BaseVideoPlayer {
        /**
         * Current position in milliseconds, set by tickAt and by seekTo; with the fixed duration
         * of 1000, a value of 240 is 24 % of the video.
         */
        long at;
        /**
         * Starts at full volume, so the first setVolume(0f) in a test is a real change to muted.
         */
        float volume = 1f;

        Player(Context context) { super(context); }
        public void prepare(Uri source) { }
        public long getPosition() { return at; }
        public long getDuration() { return 1000; }
        public float getVolume() { return volume; }
        public void pausePlayback() { }
        public void stopPlayback() { calls.add("stop"); }
        public void startPlayback() { }
        public void resetPlayer() { }
        /**
         * Stores the level and then reports it through the base class; the first test shows
         * setVolume(0f) ending with the muted form shown, and both levels recorded by the
         * measurer.
         */
        public void setVolume(float v) { volume = v; onVolumeChanged(v); }
        /**
         * Only moves the fake position; the second test reads at afterwards and finds a skip
         * landed on 1000, the end of the video.
         */
        public void seekTo(long position) { at = position; }
        public void release() { }
        public boolean isReady() { return true; }
        public View getView() { return null; }
    }

    /**
     * A video form with no view of its own: its listener turns onAdShown and onAdFailed into calls
     * entries, and the other overrides do nothing or return null, except isValid, which reports
     * true.
     */
    final class Form extends VideoAdForm {
        Form(EventDispatcher dispatcher) {
            super(dispatcher, new Listener() {
                public void onAdShown(AdForm form) { calls.add("shown"); }
                public void onAdFailed(AdForm form, ErrorInfo error) { calls.add("failed"); }
            }, io.bidmachine.rendering.ad.view.AdViewRenderTest.FILL);
        }
        public void load() { }
        public View C() { return null; }
        public View getAdView() { return null; }
        public void handleStart() { }
        public void handleResume() { }
        public void handleError(ErrorInfo error) { }
        public boolean isValid() { return true; }
        public void setVisibilityLocked(boolean locked) { }
        public void destroy() { }
        public void changeVisibility(boolean visible, b transition, EventCallback callback) { }
    }

    /**
     * Records each measurement callback as a short string; onStart includes the duration so the
     * test can see the player passed 1000, and registerAdView records nothing.
     */
    final class Measurer implements VideoAdMeasurer {
        public void startSession(View view) { calls.add("session"); }
        public void onError(ErrorInfo error) { calls.add("error"); }
        public void registerAdView(View adView, android.view.ViewGroup container) { }
        public void onStart(long duration, float volume) { calls.add("start " + duration); }
        public void onFirstQuartile() { calls.add("q1"); }
        public void onMidpoint() { calls.add("mid"); }
        public void onThirdQuartile() { calls.add("q3"); }
        public void onComplete() { calls.add("complete"); }
        public void onPause() { calls.add("pause"); }
        public void onResume() { calls.add("resume"); }
        public void onSkipped() { calls.add("skipped"); }
        public void onVolumeChanged(float volume) { calls.add("volume " + volume); }
    }

    /**
     * Forms the phase shows for OnMute and OnComplete; their visibility lists show whether the
     * Show task reached them.
     */
    RecordingForm mutedForm = new RecordingForm();
    RecordingForm doneForm = new RecordingForm();

    /** A player playing for a video form of a loaded phase: muting and completing show forms. */
    Player player() {
        AdPhase adPhase = new AdPhase();
        // Each event gets one task group with a single Show task naming a registry key, so the
        // keys registered below must be "muted" and "done".
        adPhase.events.put(EventType.OnMute, new EventConfig(List.of(group(List.of(), new TaskModel(ActionType.Show, "muted", null, null))), null));
        adPhase.events.put(EventType.OnComplete, new EventConfig(List.of(group(List.of(), new TaskModel(ActionType.Show, "done", null, null))), null));
        AdPhaseController phase = loadedPhase(Robolectric.buildActivity(HostActivity.class).setup().get(), adPhase, AdModel.CacheType.FullLoad);
        // Registered after the phase has loaded but before any event fires, so the Show tasks can
        // resolve these keys when playback dispatches the events.
        phase.registry.put("muted", mutedForm);
        phase.registry.put("done", doneForm);
        Player player = new Player(phase.context);
        Form form = new Form(phase.getRenderer().eventTracker);
        // The form holds the player and measurer, and the player reports back to the form through
        // the PlayerCallback set as its presenter, so all three links are needed before start.
        form.player = player;
        form.adMeasurer = new Measurer();
        player.presenter = new PlayerCallback(form);
        return player;
    }

    void tickAt(Player player, long position) {
        player.at = position;
        // Lets playback work that is due within 16 ms on the paused main looper run against the
        // new position, so each call gives the player one progress check.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    @Test
    public void aVideoPlaysWithQuartilesMuteAndPauseToItsCompletion() throws InterruptedException {
        Player player = player();
        // start records the measurer session and the form's shown callback; resume then adds
        // "resume" before any tick has run.
        player.start();
        player.resume();
        tickAt(player, 240);
        assertEquals("start 1000", calls.get(calls.size() - 1)); // 24.0 % is not past the first quartile's 24
        // At 241 ms the position passes 24 %, so q1 is recorded on this tick.
        tickAt(player, 241);
        player.setVolume(0f);
        player.setVolume(0.5f);
        player.pause();
        player.resume();
        // Jumping straight to 1000 does not emit every remaining event at once: midpoint comes
        // now, then q3 and complete on the next two ticks.
        tickAt(player, 1000);
        assertEquals("mid", calls.get(calls.size() - 1)); // one quartile step per tick
        tickAt(player, 1000);
        tickAt(player, 1000);
        // The Show tasks finish asynchronously, so the test polls until both forms have a
        // visibility entry rather than asserting right after the ticks.
        awaitUntil(() -> !doneForm.visibility.isEmpty() && !mutedForm.visibility.isEmpty()); // each event's tasks run apart
        assertEquals(List.of("session", "shown", "resume", "start 1000", "q1", "volume 0.0", "volume 0.5", "pause", "resume",
                "mid", "q3", "complete"), calls);
        // A single true means muting showed the form once, and raising the volume to 0.5 did not
        // hide it.
        assertEquals(List.of(true), mutedForm.visibility);
    }

    @Test
    public void aSkipSeeksToTheEndAndAnErrorEndsPlayback() {
        Player player = player();
        player.start();
        // skippable is still false here, so this skip records nothing.
        player.skip();
        player.skippable = true;
        // Now the skip stops playback, reports skipped and seeks to 1000, as the assertions below
        // show.
        player.skip();
        player.onError(new ErrorInfo("decoder"));
        // The second error adds nothing: one error, one failure and one completion are all that
        // appear.
        player.onError(new ErrorInfo("again"));
        assertEquals(1000, player.at);
        assertEquals(List.of("session", "shown", "stop", "skipped", "error", "failed", "complete"), calls);
    }

    @Test
    public void aVideoAdsFormPlaysItsMediaOnceShown() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        String media = "https://media.test/ad.mp4";
        // Registers a 1000 ms clip with no preparation delay for this URL, so the shadow media
        // player can prepare it at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(host, Uri.parse(media)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        AdViewRenderTest.Recorder recorder = new AdViewRenderTest.Recorder();
        AdContainerView view = AdViewRenderTest.loaded(host, AdViewRenderTest.phase("video", media), AdModel.CacheType.FullLoad, recorder);
        view.show(host, null, null);
        // Idling runs the posted show and start work, after which the real player must be playing
        // and marked started.
        shadowOf(getMainLooper()).idle();

        // Takes the first active element of the current phase, which is the video form built from
        // the "video" ad.
        MediaVideoAdForm form = (MediaVideoAdForm) view.adController.currentPhase.activeElements.iterator().next();
        assertTrue(((MediaVideoPlayer) form.player).mediaPlayer.isPlaying());
        assertTrue(form.player.started.get());
        assertEquals(List.of("loaded", "shown", "appeared"), recorder.calls);
    }

    @Test
    public void aVideoThatErrorsBeforeItIsPreparedFailsToLoad() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        String media = "https://media.test/unplayable.mp4";
        // A preparation delay of -1 keeps the shadow player from finishing preparation, so loading
        // stays pending until the error below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(host, Uri.parse(media)), new ShadowMediaPlayer.MediaInfo(1000, -1));
        AdViewRenderTest.Recorder recorder = new AdViewRenderTest.Recorder();
        AdContainerView view = AdViewRenderTest.loaded(host, AdViewRenderTest.phase("video", media), AdModel.CacheType.FullLoad, recorder);
        assertEquals(List.of(), recorder.calls); // not prepared, not loaded

        MediaVideoAdForm form = (MediaVideoAdForm) view.adController.activePhases.get(0).activeElements.iterator().next();
        // Fires the media player's error listener while it is still unprepared; once the looper
        // idles, the container reports failToLoad instead of loaded.
        shadowOf(((MediaVideoPlayer) form.player).mediaPlayer).invokeErrorListener(1, -1004);
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("failToLoad"), recorder.calls);
    }
}
