// Stands in for the ad SDK's public TargetingInfo model interface.
package io.bidmachine.models;

public interface TargetingInfo {
}
