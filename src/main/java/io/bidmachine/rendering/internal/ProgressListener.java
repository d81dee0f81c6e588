/*
 * Declares one callback taking a playback position, duration and volume.
 */
package io.bidmachine.rendering.internal;

/** Receives playback progress. */
public interface ProgressListener {
    void onProgress(long position, long duration, float volume);
}
