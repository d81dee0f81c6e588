package io.bidmachine.rendering.model;

/** A rendering model value that AdBridgeHandler kind 29 keeps; none of its members is called. */
public final class q0_2 {
}
