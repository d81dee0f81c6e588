// Stands in for the ad SDK's tracking event parameters.
package io.bidmachine.tracking;

public final class TrackingEventParams {
    public String network;
}
