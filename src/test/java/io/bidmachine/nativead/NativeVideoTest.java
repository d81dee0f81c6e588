/*
 * Robolectric tests drive a MediaView from loading a local video, through tapping to play and mute
 * and hand-run visibility ticks, to completion, and check how failed and successful fetches reach
 * the view or the o_2 loader. The @Before method builds a resumed activity and writes a 64-byte
 * file that the shadow media player reports as 4000 ms long. shownMediaView then attaches a view
 * that shares the test's VastCreative, so every tracked event lands in creative.trackedEvents.
 * Tests call stopTicks before running VisibilityChecker themselves, so the events seen come only
 * from the test's own ticks.
 */
package io.bidmachine.nativead;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import com.google.android.gms.internal.consent_sdk.o_2;
import io.bidmachine.AdProcessCallback;
import io.bidmachine.BidMachineAd;
import io.bidmachine.ImageDataImpl;
import io.bidmachine.MediaAssetType;
import io.bidmachine.iab.vast.TrackingEvent;
import io.bidmachine.iab.vast.VastCreative;
import io.bidmachine.iab.vast.VideoEvent;
import io.bidmachine.media3.exoplayer.mediacodec.b;
import io.bidmachine.media3.exoplayer.video.c_2;
import io.bidmachine.nativead.tasks.NativeAdLoadTask;
import io.bidmachine.nativead.tasks.SuspendableSource;
import io.bidmachine.nativead.tasks.UriLoadTask;
import io.bidmachine.nativead.view.MediaLoadCallback;
import io.bidmachine.nativead.view.MediaView;
import io.bidmachine.nativead.view.PlaybackState;
import io.bidmachine.nativead.view.VisibilityChecker;
import io.bidmachine.util.DispatcherSet;
import io.bidmachine.utils.Errors;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Timer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The native ad's video view and the loading of its media. */
@RunWith(RobolectricTestRunner.class)
public class NativeVideoTest {
    private ActivityController<Activity> controller;
    private Activity activity;
    private File video;
    /**
     * JUnit makes a new instance for each test method, so trackedEvents starts empty in every
     * test.
     */
    private final VastCreative creative = new VastCreative();
    /**
     * With all three dispatchers unconfined, a fetch and its callbacks run on the calling thread
     * inside runBlocking, so no looper pumping or extra thread is needed, unlike
     * DispatcherSet.DEFAULT in the first test.
     */
    private final DispatcherSet here = new DispatcherSet(Dispatchers.getUnconfined(), Dispatchers.getUnconfined(), Dispatchers.getUnconfined());

    @Before
    public void localFourSecondVideo() throws Exception {
        // setup() runs the activity through create, start and resume, so the content views set
        // later belong to a resumed activity.
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        video = new File(activity.getCacheDir(), "ad.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // The bytes don't matter; the media info provider below decides what the player sees.
            out.write(new byte[64]);
        }
        // Every data source reports a 4000 ms duration and no preparation delay, which puts the
        // quartiles at 1000, 2000 and 3000 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
    }

    private MediaView shownMediaView() {
        MediaView view = new MediaView(activity);
        activity.setContentView(view);
        controller.windowFocusChanged(true);
        NativeMediaDataImpl data = new NativeMediaDataImpl();
        data.vastCreative = creative;
        // videoUri stays unset here; a test fills it by fetching or by setting it directly.
        view.nativeMediaData = data;
        return view;
    }

    /** The test ticks the visibility check itself: the view's own timer stops and its last tick ends. */
    private static void stopTicks(MediaView view) throws InterruptedException {
        view.stopTracking();
        // A java.util.Timer thread is named "Timer-" plus a number by default, so joining these
        // threads waits for the stopped timer's last tick and it cannot add events between manual
        // ticks. Each join waits at most 2000 ms, and every such thread in the JVM is joined, not
        // only this view's.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Timer-")) {
                thread.join(2000);
            }
        }
    }

    @Test
    public void loadedVideoPlaysOnTapMutesAndReportsCompletion() throws Exception {
        MediaView view = shownMediaView();
        // DEFAULT dispatchers run the fetch off the calling thread and post its answer to the main
        // looper.
        SuspendableSource source = new SuspendableSource(activity, Uri.fromFile(video).toString(), new MediaLoadCallback(view), DispatcherSet.DEFAULT);
        // The load fetches in the background and answers on the main thread.
        Thread loading = new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new UriLoadTask(source).fetchSecond(continuation));
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        loading.start();
        // The main looper is idled every 10 ms while the fetch thread lives, so work the fetch
        // posts there runs before the thread is joined.
        while (loading.isAlive()) {
            shadowOf(getMainLooper()).idle();
            loading.join(10);
        }
        assertEquals(Uri.fromFile(video), ((NativeMediaDataImpl) view.nativeMediaData).videoUri);
        // One more idle runs whatever was posted after the thread ended, which leaves the prepared
        // view Paused.
        shadowOf(getMainLooper()).idle();
        stopTicks(view);
        assertEquals(PlaybackState.Paused, view.state);

        // The tap starts playback from Paused; the mute click then selects the button and sets the
        // player's left volume to 0.
        view.performClick();
        view.muteButton.performClick();
        assertEquals(PlaybackState.Playing, view.state);
        assertEquals(View.GONE, view.imageView.getVisibility());
        assertTrue(view.muteButton.isSelected());
        assertEquals(0f, shadowOf(view.mediaPlayer).getLeftVolume(), 0f);

        // Only one tick runs, recording start; idling 5 s passes the 4000 ms end. No quartile is
        // recorded, so the list is exactly start then complete, the player is released and the
        // view falls back to Image.
        new VisibilityChecker(view).run();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Arrays.asList(TrackingEvent.start, VideoEvent.complete), creative.trackedEvents);
        assertTrue(view.completed);
        assertNull(view.mediaPlayer);
        assertEquals(PlaybackState.Image, view.state);
    }

    @Test
    public void anUnfetchableVideoLeavesTheViewOnItsImageAndAFetchedOneReachesTheAssetLoader() throws Exception {
        MediaView view = shownMediaView();
        // Loading is set first so the test can see the failure move the state to Image.
        view.setState(PlaybackState.Loading);
        // This string is not a fetchable URI; with unconfined dispatchers the failure reaches
        // MediaLoadCallback before runBlocking returns.
        SuspendableSource broken = new SuspendableSource(activity, "no video here", new MediaLoadCallback(view), here);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new UriLoadTask(broken).fetchSecond(continuation));
        assertEquals(PlaybackState.Image, view.state);
        assertEquals(View.VISIBLE, view.imageView.getVisibility());

        List<Object> fetched = new ArrayList<>();
        // Here c_2 gets a function that collects whatever it is given. The assertions show that a
        // successful fetch passes the file Uri to it once and removes the source from loader.h.
        o_2 loader = new o_2(activity, null, new g_2(false, EnumSet.of(MediaAssetType.Video)), new BidMachineAd(), new k_2(), new f_2());
        SuspendableSource source = new SuspendableSource(activity, Uri.fromFile(video).toString(), new c_2((kotlin.jvm.functions.Function1<Object, Unit>) uri -> {
            fetched.add(uri);
            return Unit.INSTANCE;
        }, loader), here);
        ((List) loader.h).add(source);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new UriLoadTask(source).fetchSecond(continuation));
        assertEquals(Arrays.asList(Uri.fromFile(video)), fetched);
        assertTrue(((List) loader.h).isEmpty());
    }

    @Test
    public void visibleTicksReportOneQuartilePerTickAndHiddenTicksPause() throws InterruptedException {
        // The Uri is set directly in place of a fetch, and prepareVideo is called by hand.
        MediaView view = shownMediaView();
        ((NativeMediaDataImpl) view.nativeMediaData).videoUri = Uri.fromFile(video);
        view.prepareVideo();
        shadowOf(getMainLooper()).idle();
        // Stopping the timer after the prepare keeps its ticks out of the event list asserted
        // below.
        stopTicks(view);
        view.performClick();

        // Trace: tick 1 at 0 ms gives start. At 2400 ms the next two ticks give firstQuartile and
        // midpoint, one event per tick although both are passed, and the third gives nothing
        // because 2400 is below 3000. At 3000 ms the last tick gives thirdQuartile.
        VisibilityChecker checker = new VisibilityChecker(view);
        checker.run();
        shadowOf(view.mediaPlayer).setCurrentPosition(2400);
        checker.run();
        checker.run();
        checker.run();
        shadowOf(view.mediaPlayer).setCurrentPosition(3000);
        checker.run();
        assertEquals(Arrays.asList(TrackingEvent.start, TrackingEvent.firstQuartile, TrackingEvent.midpoint, TrackingEvent.thirdQuartile),
                creative.trackedEvents);

        // A hidden view pauses on the next tick. Its timer is kept unless stopTimerWhenHidden is
        // set, and then it is cleared to null; a fresh Timer is assigned so both outcomes can be
        // seen.
        view.setVisibility(View.INVISIBLE);
        view.visibilityTimer = new Timer();
        checker.run();
        assertEquals(PlaybackState.Paused, view.state);
        assertNotNull(view.visibilityTimer);
        view.stopTimerWhenHidden = true;
        checker.run();
        assertNull(view.visibilityTimer);
    }

    @Test
    public void nativeAssetsPassTheChecksOnlyWhenEveryRequiredAssetLoaded() throws Exception {
        // A real 4x4 PNG decodes, while gone.png in the second round is never written, so that
        // icon cannot load.
        File icon = new File(activity.getCacheDir(), "icon.png");
        try (FileOutputStream out = new FileOutputStream(icon)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<Object> heard = new ArrayList<>();
        // The proxy records each AdProcessCallback call as its first argument, or as the method
        // name when it has none, so a success shows up as "processLoadSuccess" and a failure as
        // its Errors object.
        AdProcessCallback callback = (AdProcessCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {AdProcessCallback.class}, (proxy, method, args) -> {
                    heard.add(args == null ? method.getName() : args[0]);
                    return null;
                });

        // heard is shared by both rounds, so checked holds the count of earlier rounds: the second
        // round starts with one entry already recorded.
        int checked = 0;
        for (String iconUrl : new String[] {Uri.fromFile(icon).toString(), Uri.fromFile(new File(activity.getCacheDir(), "gone.png")).toString()}) {
            f_2 assets = new f_2();
            assets.l = new ImageDataImpl(iconUrl);
            k_2 videoData = new k_2();
            videoData.i = true;
            o_2 loader = new o_2(activity, null, new g_2(true, EnumSet.of(MediaAssetType.Icon, MediaAssetType.Video)), callback, videoData, assets);
            // The lambda stores the decoded Bitmap on the icon's ImageDataImpl.
            loader.m(assets.l, bitmap -> {
                assets.l.setImage((Bitmap) bitmap);
                return Unit.INSTANCE;
            });
            // A video source that cannot be fetched only leaves the loader's list.
            SuspendableSource broken = new SuspendableSource(activity, "no video here", new c_2(null, loader), here);
            ((List) loader.h).add(broken);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new UriLoadTask(broken).fetchSecond(continuation));
            assertFalse(((List) loader.h).contains(broken));
            // The task gets a function that returns the file Uri and the creative at once, so no
            // download takes place; after the fetch, assets.n holds that Uri.
            NativeAdLoadTask videoTask = new NativeAdLoadTask(new b(activity, loader, false, 0), continuation -> new Pair<>(Uri.fromFile(video), creative));
            ((List) loader.h).add(videoTask);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> videoTask.fetch(continuation));
            assertEquals(Uri.fromFile(video), assets.n);
            // The icon is still loading: nothing is decided yet.
            assertEquals(checked++, heard.size());
            ((Runnable) ((List) loader.h).get(0)).run();
        }
        // The round with a readable icon passes with processLoadSuccess, the round with the
        // missing icon fails with "Native assets are invalid", and there are exactly two calls,
        // one for each round.
        assertEquals("processLoadSuccess", heard.get(0));
        assertEquals("Native assets are invalid", ((Errors) heard.get(1)).message);
        assertEquals(2, heard.size());
    }
}
