// Stands in for media3's SilenceSkippingAudioProcessor (repackaged, obfuscated).
package io.bidmachine.media3.exoplayer.audio;

import io.bidmachine.media3.common.audio.h_2;

public final class z_2 implements h_2 {
}
