// Stands in for media3's ExoTrackSelection (repackaged, obfuscated): the tracks selected and
// whether one is excluded at a given time.
package io.bidmachine.media3.exoplayer.trackselection;

public interface s {
    int length();

    boolean isTrackExcluded(int index, long nowMs);
}
