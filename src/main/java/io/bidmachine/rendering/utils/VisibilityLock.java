package io.bidmachine.rendering.utils;

/** A component whose visibility can be locked. */
public interface VisibilityLock {
}
