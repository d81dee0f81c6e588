// Stands in for the ad SDK's tracking target: what a tracked URL belongs to.
package io.bidmachine.tracking;

public interface TrackingTarget {
}
