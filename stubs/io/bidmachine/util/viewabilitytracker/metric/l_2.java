// Stands in for the ad SDK's visibility scope (obfuscated).
package io.bidmachine.util.viewabilitytracker.metric;

public enum l_2 {
    PARENT_VIEW, SCREEN, SAFE_AREA
}
