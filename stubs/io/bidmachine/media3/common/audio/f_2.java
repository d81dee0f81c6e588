// Stands in for media3's AudioProcessor.AudioFormat (repackaged, obfuscated): e is the "not set" format.
package io.bidmachine.media3.common.audio;

public final class f_2 {
    public static final f_2 e = new f_2(-1, -1, -1);

    public final int a;
    public final int b;
    public final int c;

    public f_2(int sampleRate, int channelCount, int encoding) {
        a = sampleRate;
        b = channelCount;
        c = encoding;
    }
}
