package io.bidmachine.rendering.internal.controller;

/** Follows a click until its result arrives. */
public interface ClickTracker {
    void dismiss();
}
