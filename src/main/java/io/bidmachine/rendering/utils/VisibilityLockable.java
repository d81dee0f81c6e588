package io.bidmachine.rendering.utils;

/** A component whose visibility lock can be released. */
public interface VisibilityLockable {
    void unlockVisibility();
}
