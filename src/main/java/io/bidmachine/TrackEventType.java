package io.bidmachine;

/** SDK events that are tracked; the number is the event type's id in ad markup, the action value its tracking action. */
public enum TrackEventType {
    InitLoading, AuctionRequest, AdUnitLoadStart, Show, Error, TrackingError, HeaderBiddingNetworkInitialize, CrashReport, AnrReport;

    public int getNumber() {
        return ordinal() + 1;
    }

    public int getActionValue() {
        return ordinal() + 1;
    }

    /** The type with this number, or null for an event type the SDK does not track. */
    public static TrackEventType fromNumber(int number) {
        for (TrackEventType type : values()) {
            if (type.getNumber() == number) {
                return type;
            }
        }
        return null;
    }
}
