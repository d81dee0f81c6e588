package io.bidmachine.rendering.model;

/** Events of the ad view itself that configured actions run for. */
public enum AdEventType implements EventContext {
    OnCollapse
}
