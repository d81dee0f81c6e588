package io.bidmachine.rendering.internal;

/** A component that can be paused and played. */
public interface Playable {
    void pause();

    void play();
}
