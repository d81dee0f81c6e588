package io.bidmachine;

import io.bidmachine.utils.lazy.LazyValue;

/**
 * A log line built when read: kind 3 tells that an event's tracking URLs are being pinged.
 */
public final class r0_2 implements LazyValue {
    private final TrackEventType type;
    private final int kind;

    public r0_2(TrackEventType type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 3 ? "Dispatching event to server - " + type : "Event - " + type;
    }
}
