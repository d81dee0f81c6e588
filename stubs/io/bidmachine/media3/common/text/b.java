// Stands in for media3's Cue (repackaged, obfuscated): text (a), line (e; -Float.MAX_VALUE when unset),
// line type (f), text size type (j) and text size (k); a() gives a builder with the same values.
package io.bidmachine.media3.common.text;

public final class b {
    public final CharSequence a;
    public final float e;
    public final int f;
    public final int j;
    public final float k;

    public b(CharSequence text, float line, int lineType, int textSizeType, float textSize) {
        this.a = text;
        this.e = line;
        this.f = lineType;
        this.j = textSizeType;
        this.k = textSize;
    }

    public a_2 a() {
        a_2 builder = new a_2();
        builder.a = a;
        builder.e = e;
        builder.f = f;
        builder.j = j;
        builder.k = k;
        return builder;
    }
}
