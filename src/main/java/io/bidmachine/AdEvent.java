/*
 * Marker interface with no members; BidMachineAdWrapper implements it to carry an ad.
 */
package io.bidmachine;

public interface AdEvent {
}
