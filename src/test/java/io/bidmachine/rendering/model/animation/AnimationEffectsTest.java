/*
 * Parses a show task with a combined slide and fade effect through CloseableUtils.convertTasks. It
 * then runs that effect on a 100x50 view with AdBridgeHandler.runTransition, first to hide and
 * then to show. Each time, the main looper is advanced past the animation length, and the test
 * checks the view's final translation and alpha and that the completion callback ran once per
 * transition.
 */
package io.bidmachine.rendering.model.animation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.adsdk.bridge.AdBridgeHandler;
import app.util.codec.CloseableUtils;

import com.google.android.gms.internal.ads.r4;

import io.bidmachine.media3.exoplayer.trackselection.b;
import io.bidmachine.protobuf.rendering.Rendering.Phase.Event.Task;
import io.bidmachine.rendering.model.b0_2;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimationEffectsTest {

    @Test
    public void slideAndFadeTakeTheViewOutOnHideAndBringItBackOnShow() {
        // A markup task's effects, parsed as the SDK parses them (300 ms, ease-out).
        List<b0_2> tasks = CloseableUtils.convertTasks(Collections.singletonList(Task.newBuilder()
                .setName(Task.TaskName.TASK_NAME_SHOW).setTarget("banner").setAnimationEffect("slide:left:self+fade").build()),
                new r4(new b(10), 300L));
        View banner = new View(RuntimeEnvironment.getApplication());
        // Gives the view a width of 100, the distance the slide moves it.
        banner.layout(0, 0, 100, 50);
        AdBridgeHandler animations = new AdBridgeHandler(28);
        AtomicInteger finished = new AtomicInteger();

        // Hide: the banner slides one width to the left and fades out.
        animations.runTransition(banner, false, false, tasks.get(0).d, () -> {
            finished.incrementAndGet();
            return Unit.INSTANCE;
        });
        // 500 ms covers the 300 ms animation with room to spare, so the assertions see end values.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Slid left by the full width: 0 minus 100 gives -100.
        assertEquals(-100f, banner.getTranslationX(), 0f);
        assertEquals(0f, banner.getAlpha(), 0f);
        assertEquals(1, finished.get());

        // Show: it slides back in from one width to the right and fades in.
        animations.runTransition(banner, true, true, tasks.get(0).d, () -> {
            finished.incrementAndGet();
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Back at the resting position and full opacity, undoing the hide.
        assertEquals(0f, banner.getTranslationX(), 0f);
        assertEquals(1f, banner.getAlpha(), 0f);
        assertEquals(2, finished.get());
    }
}
