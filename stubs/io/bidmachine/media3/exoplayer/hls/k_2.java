// Stands in for an obfuscated holder class of the ad SDK's tracking layer: the event configuration
// the last init response set (b; null when it set none).
package io.bidmachine.media3.exoplayer.hls;

public class k_2 implements kotlin.jvm.functions.Function1, io.bidmachine.rendering.internal.screenshot.ScreenshotCallback {
    public volatile Object b;
    /** For the (owner, kind) form: which callback this is. */
    public int kind;

    public k_2(Object owner, int kind) {
        b = owner;
        this.kind = kind;
    }

    // The (owner, kind) form is a callback the owner hands out. Kind 18 is the broken-creative
    // detector's screenshot callback: each of the detector's checks runs on the shot in the
    // detector's scope, and each verdict goes to its listener. A missing shot is dropped.
    @Override
    public Object invoke(Object value) {
        if (kind == 18 && value != null) {
            io.bidmachine.rendering.internal.detector.brokencreative.BrokenCreativeDetector detector =
                    (io.bidmachine.rendering.internal.detector.brokencreative.BrokenCreativeDetector) b;
            for (Object check : detector.checks) {
                io.bidmachine.rendering.internal.detector.brokencreative.BrokenCreativeCheckTask task =
                        new io.bidmachine.rendering.internal.detector.brokencreative.BrokenCreativeCheckTask(
                                (io.bidmachine.rendering.internal.detector.brokencreative.algorithm.BrokenCreativeAlgorithm) check,
                                (android.graphics.Bitmap) value, (done, result) -> {
                                    detector.pendingTasks.remove(done);
                                    if (result != null) {
                                        detector.listener.onCheckResult(result);
                                    }
                                });
                detector.pendingTasks.add(task);
                detector.scope.execute(task);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    // As a screenshot callback (kind 18), the shot goes to invoke; a failed copy is a missing shot.
    @Override
    public void onCaptured(android.graphics.Bitmap screenshot) {
        invoke(screenshot);
    }

    @Override
    public void onFailed() {
        invoke(null);
    }

    public k_2(Object value) {
        b = value;
    }

    // Sends a tracking event by the event configuration; true when it was sent. Servers are not
    // rebuilt: the stand-in configuration names no endpoint, so nothing is sent.
    public static boolean C(io.bidmachine.protobuf.AdExtension.EventConfiguration configuration, int actionType,
            boolean isMonitor, long timestamp, long realTimestamp, io.bidmachine.AdsType adsType, String placement,
            Double revenue, com.explorestack.protobuf.Struct extras, io.bidmachine.utils.Errors error) {
        return false;
    }
}
