// Stands in for an obfuscated holder class of the ad SDK's tracking layer: the event configuration
// the last init response set (b; null when it set none).
package io.bidmachine.media3.exoplayer.hls;

public class k_2 implements kotlin.jvm.functions.Function1 {
    public volatile Object b;
    /** For the (owner, kind) form: which callback this is. */
    public int kind;

    public k_2(Object owner, int kind) {
        b = owner;
        this.kind = kind;
    }

    // The (owner, kind) form is a callback the owner hands out. Kind 18 is the broken-creative
    // detector's screenshot callback; the detector is not in every build, so the stand-in cannot
    // reach it and drops the screenshot.
    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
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
