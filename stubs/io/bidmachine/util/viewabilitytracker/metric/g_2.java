// Stands in for the ad SDK's overlap scope (obfuscated).
package io.bidmachine.util.viewabilitytracker.metric;

public enum g_2 {
    VIEW_SIBLINGS, ALL_VIEWS, WINDOWS
}
