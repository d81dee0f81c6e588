// Stands in for an obfuscated holder class of the ad SDK's tracking layer: the event configuration
// the last init response set (b; null when it set none).
package io.bidmachine.media3.exoplayer.hls;

public class k_2 {
    public volatile Object b;

    public k_2(Object value) {
        b = value;
    }
}
