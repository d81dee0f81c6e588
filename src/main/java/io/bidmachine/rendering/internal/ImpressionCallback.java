package io.bidmachine.rendering.internal;

/** Receives the impression tracker's report when an ad view is first on screen. */
public final class ImpressionCallback {
    public volatile boolean reported;
}
