// Stands in for media3's MediaCodecAdapter (repackaged, obfuscated): releases its codec.
package io.bidmachine.media3.exoplayer.mediacodec;

public interface k_2 {
    void release();
}
