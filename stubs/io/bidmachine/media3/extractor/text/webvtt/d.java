// Stands in for media3's WebvttCueParser element (repackaged, obfuscated): a is its start tag, whose
// b is the tag's position in the cue text.
package io.bidmachine.media3.extractor.text.webvtt;

public final class d {
    public static final class a {
        public final int b;

        public a(int position) {
            b = position;
        }
    }

    public final a a;

    public d(a startTag) {
        this.a = startTag;
    }
}
