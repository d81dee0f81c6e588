package io.bidmachine.rendering.internal;

/** The impression tracker's callback for an ad view first on screen. */
public final class ImpressionCallback {
}
