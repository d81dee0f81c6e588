// Stands in for a relocated media3 log message (obfuscated): playback progress, kind 3-6 for the quartiles.
package io.bidmachine.media3.exoplayer;

import io.bidmachine.utils.lazy.LazyValue;

public final class p_2 implements LazyValue {
    public final int value;
    public final int kind;

    public p_2(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return "MediaView progress " + value + "% (" + kind + ")";
    }
}
