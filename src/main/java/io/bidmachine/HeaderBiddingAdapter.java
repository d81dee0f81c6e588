package io.bidmachine;

/**
 * Marks a network adapter that takes part in header bidding.
 */
public interface HeaderBiddingAdapter {
}
