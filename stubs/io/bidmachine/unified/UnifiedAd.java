// Stands in for the ad SDK's unified ad (a network's rendered ad).
package io.bidmachine.unified;

public interface UnifiedAd {
    void onViewabilityChanged(boolean viewable);
}
