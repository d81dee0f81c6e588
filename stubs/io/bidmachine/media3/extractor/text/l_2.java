// Stands in for media3's SubtitleParser.OutputOptions (repackaged, obfuscated): the start time
// (a, C.TIME_UNSET for none) and whether cues before it are output too (b).
package io.bidmachine.media3.extractor.text;

public final class l_2 {
    public final long a;
    public final boolean b;

    public l_2(long startTimeUs, boolean outputAllCues) {
        this.a = startTimeUs;
        this.b = outputAllCues;
    }
}
