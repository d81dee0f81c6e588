package io.bidmachine.rendering.internal;

/** Playback that can be rewound to its start. */
public interface PlaybackControl {
    void reset();
}
