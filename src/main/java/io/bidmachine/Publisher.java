package io.bidmachine;

/**
 * The publisher of the app, as set by the app.
 */
public final class Publisher {
}
