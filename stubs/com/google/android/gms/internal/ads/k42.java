// Stands in for media3's AsynchronousMediaCodecAdapter as bundled (obfuscated): t configures and
// starts the codec; release stops the threads and releases it.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.view.Surface;

import io.bidmachine.media3.exoplayer.mediacodec.d;
import io.bidmachine.media3.exoplayer.mediacodec.i_2;
import io.bidmachine.media3.exoplayer.mediacodec.k_2;

public final class k42 implements k_2 {
    public final MediaCodec codec;
    public final HandlerThread queueingThread;
    public final d callback;
    public final i_2 helper;

    public k42(MediaCodec codec, HandlerThread queueingThread, d callback, i_2 helper) {
        this.codec = codec;
        this.queueingThread = queueingThread;
        this.callback = callback;
        this.helper = helper;
    }

    public static void t(k42 adapter, MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        // No callback is set on the codec here, unlike media3, which registers its callback on
        // this thread's handler before configuring.
        adapter.callback.callbackThread.start();
        adapter.queueingThread.start();
        adapter.codec.configure(format, surface, crypto, flags);
        adapter.codec.start();
    }

    @Override
    public void release() {
        try {
            // The codec is released before the threads quit and with no state checks, whereas
            // media3 shuts the threads down first and releases the codec only once.
            codec.release();
        } finally {
            callback.callbackThread.quit();
            queueingThread.quit();
        }
    }
}
