// Stands in for the ad SDK's public AuctionResult model interface.
package io.bidmachine.models;

public interface AuctionResult {
}
