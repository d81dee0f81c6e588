// Stands in for the AdCOM protobuf enum EventType (the IAB AdCOM event types, by number).
package com.explorestack.protobuf.adcom;

public enum EventType {
    EVENT_TYPE_INVALID(0),
    EVENT_TYPE_IMPRESSION(1),
    EVENT_TYPE_VIEWABLE_MRC_50(2),
    EVENT_TYPE_VIEWABLE_MRC_100(3),
    EVENT_TYPE_VIEWABLE_VIDEO_50(4),
    UNRECOGNIZED(-1);

    private final int number;

    EventType(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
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
