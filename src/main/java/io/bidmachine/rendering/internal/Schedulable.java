package io.bidmachine.rendering.internal;

/** A component that accepts a timer. */
public interface Schedulable {
}
