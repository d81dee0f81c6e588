package io.bidmachine.rendering.internal.controller;

/** Hears when a phase's expanded (two-part MRAID) creative starts loading or fails to load. */
public interface ExpandCallback {
    void onExpandLoadStart();

    void onExpandLoadFailed();
}
