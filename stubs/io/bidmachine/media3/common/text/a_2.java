// Stands in for media3's Cue.Builder (repackaged, obfuscated): text (a), line (e), line type (f),
// text size type (j), text size (k); unset values as media3 has them. a() builds the cue.
package io.bidmachine.media3.common.text;

public final class a_2 {
    public CharSequence a;
    public float e = -3.4028235E38f;
    public int f = Integer.MIN_VALUE;
    public int j = Integer.MIN_VALUE;
    public float k = -3.4028235E38f;

    public b a() {
        return new b(a, e, f, j, k);
    }
}
