// Stands in for media3's DefaultTrackSelector track info (repackaged, obfuscated): d compares two
// by their score a.
package io.bidmachine.media3.exoplayer.trackselection;

public final class m_2 {
    public final int a;

    public m_2(int score) {
        a = score;
    }

    public int d(m_2 other) {
        return Integer.compare(a, other.a);
    }
}
