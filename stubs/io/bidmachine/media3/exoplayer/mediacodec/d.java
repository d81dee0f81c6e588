// Stands in for media3's asynchronous MediaCodec callback (repackaged, obfuscated): receives the
// codec's callbacks on its own handler thread.
package io.bidmachine.media3.exoplayer.mediacodec;

import android.media.MediaCodec;
import android.os.HandlerThread;

public final class d {
    public final MediaCodec codec;
    public final HandlerThread callbackThread;

    public d(MediaCodec codec, HandlerThread callbackThread) {
        this.codec = codec;
        this.callbackThread = callbackThread;
    }
}
