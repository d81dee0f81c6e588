// Stands in for media3's FLAC stream metadata as bundled (obfuscated): sample rate (e), total samples (j).
package com.google.android.gms.internal.ads;

public final class x2_2 {
    public final int e;
    public final long j;

    public x2_2(int sampleRate, long totalSamples) {
        this.e = sampleRate;
        this.j = totalSamples;
    }
}
