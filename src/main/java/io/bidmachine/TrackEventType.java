package io.bidmachine;

/**
 * The events the SDK tracks, each with the number it is reported under.
 */
public enum TrackEventType {
    InitLoading(1),
    AuctionRequest(2),
    Show(3),
    Error(4),
    TrackingError(5),
    AdUnitLoadStart(6),
    HeaderBiddingNetworkInitialize(7),
    CrashReport(8),
    AnrReport(9);

    private final int actionValue;

    TrackEventType(int actionValue) {
        this.actionValue = actionValue;
    }

    public int getActionValue() {
        return actionValue;
    }

    /**
     * The event reported under number, or null when none is.
     */
    public static TrackEventType fromNumber(int number) {
        for (TrackEventType type : values()) {
            if (type.actionValue == number) {
                return type;
            }
        }
        return null;
    }
}
