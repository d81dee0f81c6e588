// Stands in for the ad SDK's privacy restriction strictness, by the code it is stored under.
package io.bidmachine.internal;

public enum RestrictionStrictness {
    STRICT(0),
    MODERATE(1),
    OPEN(2);

    private final int code;

    RestrictionStrictness(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
