package io.bidmachine;

/**
 * The publisher's targeting.
 */
public final class TargetingParams {
}
