// Stands in for the ad SDK's public BidResult model interface.
package io.bidmachine.models;

public interface BidResult {
}
