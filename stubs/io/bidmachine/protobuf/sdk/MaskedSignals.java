// Stands in for the ad server's protobuf message sdk.MaskedSignals: the device signals sent in place
// of restricted ones (a builder; fields are added as callers need them).
package io.bidmachine.protobuf.sdk;

public final class MaskedSignals {
    private MaskedSignals() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public MaskedSignals build() {
            return new MaskedSignals();
        }
    }
}
