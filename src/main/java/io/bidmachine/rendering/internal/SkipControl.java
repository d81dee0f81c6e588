package io.bidmachine.rendering.internal;

/** Playback that can be skipped to its end. */
public interface SkipControl {
    void skip();
}
