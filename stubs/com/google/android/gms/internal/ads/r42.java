// Stands in for the ad SDK's synchronous codec adapter (r42): owns a started MediaCodec and releases it.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

import io.bidmachine.media3.exoplayer.mediacodec.i_2;
import io.bidmachine.media3.exoplayer.mediacodec.k_2;

public class r42 implements k_2 {
    public final MediaCodec codec;
    public final i_2 helper;

    public r42(MediaCodec codec, i_2 helper) {
        this.codec = codec;
        this.helper = helper;
    }

    @Override
    public void release() {
        codec.release();
    }
}
