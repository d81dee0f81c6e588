package io.bidmachine;

import io.bidmachine.utils.lazy.LazyValue;

/**
 * Log text about a bid token: 0 created, any other kind expired.
 */
public final class BidTokenLogMessage implements LazyValue {
    public final BidToken token;
    public final int kind;

    public BidTokenLogMessage(BidToken token, int kind) {
        this.token = token;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return (kind == 0 ? "Created " : "Expired ") + token;
    }
}
