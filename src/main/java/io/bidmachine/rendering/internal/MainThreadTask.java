package io.bidmachine.rendering.internal;

/** A task posted to the main thread. */
public interface MainThreadTask extends Runnable {
}
