package app.flow;

import a6.d;
import a6.i_2;

import app.flow.o_2;

import b7.r;

public final class ChannelFlowProducer extends r {
    public final int kind;

    public ChannelFlowProducer(i_2 context, d continuation, int kind) {
        super(continuation, context);
        this.kind = kind;
    }

    @Override
    public final boolean B(Throwable error) {
        // Kind 0 treats an o_2 error as handled without passing it to v; every other kind reports
        // false for any error.
        switch (kind) {
            case 0:
                if (error instanceof o_2) {
                    return true;
                }
                return v(error);
            default:
                return false;
        }
    }
}
