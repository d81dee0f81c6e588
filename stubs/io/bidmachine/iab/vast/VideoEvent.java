// Stands in for the ad SDK's VAST video events.
package io.bidmachine.iab.vast;

public enum VideoEvent {
    start,
    pause,
    resume,
    complete,
    close
}
