// Stands in for media3's SonicAudioProcessor (repackaged, obfuscated): speed/pitch processor state
// (b output sample rate, c speed, d pitch, e-h formats, k/l/m buffers).
package io.bidmachine.media3.common.audio;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public final class k_2 implements h_2 {
    public int b;
    public float c;
    public float d;
    public f_2 e;
    public f_2 f;
    public f_2 g;
    public f_2 h;
    public ByteBuffer k;
    public ShortBuffer l;
    public ByteBuffer m;
}
