package io.bidmachine.rendering.model;

/** The event an ad form reports when its ad completes; handed on to the listener's onAdComplete. */
public final class AdCompleteEvent {
}
