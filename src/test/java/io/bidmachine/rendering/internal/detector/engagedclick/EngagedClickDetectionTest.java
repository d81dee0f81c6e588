/*
 * Drives an EngagedClickDetector against a Robolectric WebView that paints one flat colour, and
 * checks what it reports through an ad-object callback. PageView supplies the pixels, Reports
 * collects the context struct of each engaged-click report, and idle advances the main looper's
 * virtual clock so the detector's timed phases run without real waiting. The first test walks a
 * still page, then a click, then a colour change. The second test schedules two semantic reports
 * and expects only the first to be reported, once the timeout has passed.
 */
package io.bidmachine.rendering.internal.detector.engagedclick;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.webkit.WebView;

import com.explorestack.protobuf.Struct;
import com.explorestack.protobuf.Value;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.EngagedClickTrackingObjectImpl;
import io.bidmachine.iab.mraid.ProcessCallbackAdapter;
import io.bidmachine.rendering.model.engagedclick.EngagedClickAction;
import io.bidmachine.rendering.model.engagedclick.EngagedClickEvent;
import io.bidmachine.rendering.model.engagedclick.EngagedClickThresholds;
import io.bidmachine.util.viewabilitytracker.model.ViewabilityEvent;
import io.bidmachine.utils.Errors;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EngagedClickDetectionTest {

    /** An ad page that paints one colour. */
    static final class PageView extends WebView {
        /**
         * Read on every draw, so changing it between idles is the only thing that alters what a
         * draw of this view produces. It starts white, so the ambient phase sees no change.
         */
        int color = Color.WHITE;

        PageView(Context context) {
            super(context);
            // Robolectric's WebView ignores layout(): the frame is set directly.
            setRight(64);
            setBottom(64);
        }

        @Override
        public void draw(Canvas canvas) {
            // Fills the whole canvas with one colour and ignores any page content, so every pixel
            // changes together when color changes. This fits the exact 1.0 diff score the first
            // test expects.
            canvas.drawColor(color);
        }
    }

    /** The ad object's callback: keeps the engaged-click contexts it hears. */
    static final class Reports implements AdProcessCallback {
        final List<Struct> contexts = new ArrayList<>();

        @Override public void onEngagedClick(Map<String, ?> context) {
            // The report arrives under the engaged_click_context key as a protobuf Value, and its
            // struct is kept in arrival order. If the key is missing, the cast yields null and
            // getStructValue throws, failing the test.
            contexts.add(((Value) context.get("engaged_click_context")).getStructValue());
        }
        /**
         * The remaining callbacks are not under test and do nothing.
         */
        @Override public void processLoadSuccess() { }
        @Override public void processLoadFail(Errors errors) { }
        @Override public void processShown() { }
        @Override public void processShowFail(Errors errors) { }
        @Override public void processClosed() { }
        @Override public void processFinished() { }
        @Override public void processExpired() { }
        @Override public void onVisibilityTrackerViewabilityEvent(ViewabilityEvent event, Errors errors) { }
    }

    static String text(Struct struct, String key) {
        // Throws NullPointerException when the key is absent, so a missing field fails the
        // assertion instead of comparing against an empty default.
        return struct.getFieldsMap().get(key).getStringValue();
    }

    static void idle(long millis) {
        // Moves the main looper's clock forward by millis and runs every task falling due in that
        // span, including delayed posts, with no real sleep.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void aVisualChangeAfterTheClickOnAHintedCreativeIsReportedToTheAdObject() {
        Reports reports = new Reports();
        // The hint comes from markup with a canvas tag, which the hint rules map to the
        // interactive HTML profile from an adm hint, as the report fields below confirm.
        EngagedClickEvent config = new EngagedClickEvent(1000,
                new EngagedClickThresholds(0, 0, 32),
                io.bidmachine.rendering.utils.EngagedClickDetector.detectEngagedClick("<html><canvas id=game></canvas></html>"),
                new EngagedClickTrackingObjectImpl(new ProcessCallbackAdapter(reports)),
                true);
        EngagedClickDetector detector = new EngagedClickDetector(config);
        PageView page = new PageView(RuntimeEnvironment.getApplication());

        // The detector is attached before any time passes, so the whole 2000 ms that follows
        // counts as the still page.
        detector.start(page);
        idle(2000); // the ambient phase: a still page
        // The click lands after the ambient phase, so later changes are measured against a
        // baseline with no motion.
        detector.onClick();
        idle(200);
        // The colour changes 200 ms after the click, and the following 1000 ms idle gives the
        // detector time to see it.
        page.color = Color.RED; // the creative answers the click
        idle(1000);

        assertEquals(1, reports.contexts.size());
        Struct report = reports.contexts.get(0);
        assertEquals("visual_diff", text(report, "action"));
        assertEquals("interactive_html", text(report, "creative_profile"));
        assertEquals("adm_hint", text(report, "profile_source"));
        // Every pixel changed after the click and none changed during the still phase, so the
        // scores are the extremes, 1.0 and 0.0.
        assertEquals(1.0, report.getFieldsMap().get("diff_score").getNumberValue(), 0.0);
        assertEquals(0.0, report.getFieldsMap().get("ambient_diff").getNumberValue(), 0.0);
    }

    @Test
    public void semanticReportComesAfterTheTimeoutUnlessAnotherCameFirst() {
        Reports reports = new Reports();
        // Zero and null thresholds are enough here, because this test never attaches the detector
        // to a view and uses only its scheduling.
        EngagedClickEvent config = new EngagedClickEvent(0, null,
                io.bidmachine.rendering.utils.EngagedClickDetector.detectEngagedClick("<script>appdata.playable</script>"),
                new EngagedClickTrackingObjectImpl(new ProcessCallbackAdapter(reports)), true);
        EngagedClickDetector detector = new EngagedClickDetector(config);

        // Two reports are scheduled back to back, but only expand is reported below, so the later
        // collapse does not replace the pending first one.
        detector.scheduleSemanticReport(EngagedClickAction.EXPAND);
        detector.scheduleSemanticReport(EngagedClickAction.COLLAPSE);
        // Stops short of the timeout to show that no report fires early.
        idle(2400);
        assertEquals(0, reports.contexts.size());
        idle(200); // the 2500 ms default timeout
        assertEquals(1, reports.contexts.size());
        assertEquals("expand", text(reports.contexts.get(0), "action"));
        // The playable hint in the markup carries through to the profile of the semantic report.
        assertEquals("likely_playable", text(reports.contexts.get(0), "creative_profile"));
    }
}
