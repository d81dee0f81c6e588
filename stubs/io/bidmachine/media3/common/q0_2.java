// Stands in for media3's Timeline (repackaged, obfuscated): empty (p), uid of a period (l), period
// at an index (f), index of a period uid (b, -1 if absent).
package io.bidmachine.media3.common;

public abstract class q0_2 {
    public abstract boolean p();

    public abstract Object l(int periodIndex);

    public abstract o0 f(int periodIndex, o0 period, boolean setIds);

    public abstract int b(Object uid);
}
