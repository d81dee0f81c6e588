// Stands in for an obfuscated media3 cue entry: start time and its timed cues.
package io.bidmachine.media3.extractor.text;

public final class h_2 {
    public final long startTimeUs;
    public final Object cues;

    public h_2(long startTimeUs, Object cues) {
        this.startTimeUs = startTimeUs;
        this.cues = cues;
    }
}
