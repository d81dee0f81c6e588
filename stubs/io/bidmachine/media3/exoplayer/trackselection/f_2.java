// Stands in for media3's DefaultTrackSelector track info (repackaged, obfuscated): ordered by its
// score a; d compares two of them.
package io.bidmachine.media3.exoplayer.trackselection;

public final class f_2 implements Comparable {
    public final int a;

    public f_2(int score) {
        a = score;
    }

    public int d(f_2 other) {
        return Integer.compare(a, other.a);
    }

    @Override
    public int compareTo(Object other) {
        return d((f_2) other);
    }
}
