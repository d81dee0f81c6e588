// Stands in for the AdCOM protobuf enum EventType (the IAB AdCOM event types the SDK names, by number).
package com.explorestack.protobuf.adcom;

public enum EventType {
    EVENT_TYPE_IMPRESSION(1),
    UNRECOGNIZED(-1);

    private final int number;

    EventType(int number) {
        this.number = number;
    }

    public static EventType forNumber(int number) {
        for (EventType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return UNRECOGNIZED;
    }
}
