// Stands in for media3's DefaultTrackSelector orderings (repackaged, obfuscated): i orders values
// naturally (nulls first is not supported; values must be Comparable).
package io.bidmachine.media3.exoplayer.trackselection;

import z2.h2_2;

public final class q_2 {
    public static final h2_2 i = new h2_2() {
        @Override
        public int compare(Object left, Object right) {
            return ((Comparable) left).compareTo(right);
        }
    };

    private q_2() {
    }
}
