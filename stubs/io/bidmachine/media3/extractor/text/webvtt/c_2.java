// Stands in for media3's WebvttCueInfo (repackaged, obfuscated): the cue (a) with its start (b) and
// end (c) times in microseconds.
package io.bidmachine.media3.extractor.text.webvtt;

public final class c_2 {
    public final io.bidmachine.media3.common.text.b a;
    public final long b;
    public final long c;

    public c_2(io.bidmachine.media3.common.text.b cue, long startTimeUs, long endTimeUs) {
        this.a = cue;
        this.b = startTimeUs;
        this.c = endTimeUs;
    }
}
