// Stands in for the ad SDK's public BidResult model interface: a bid as the auction's result.
package io.bidmachine.models;

public interface BidResult extends AuctionResult {
}
