package io.bidmachine.rendering.internal;

/** A component that can be played again from the start. */
public interface Repeatable {
    void repeat();
}
