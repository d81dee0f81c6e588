package io.bidmachine;

/**
 * The per-session parameters requests carry.
 */
public final class SessionParams {
}
