// Stands in for the ad SDK's lifecycle state (obfuscated).
package io.bidmachine.util.viewabilitytracker.metric;

public enum e {
    HAS_WINDOW_FOCUS
}
