// Stands in for the ad SDK's VAST tracking events.
package io.bidmachine.iab.vast;

public enum TrackingEvent {
    start,
    firstQuartile,
    midpoint,
    thirdQuartile,
    complete
}
