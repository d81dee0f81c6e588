// Stands in for an obfuscated sequencer fallback (measurement SDK build): after the previous request
// fails, asks the sequencer for this generation's request.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.consent_sdk.a0_2;
import com.google.common.util.concurrent.ListenableFuture;

import futures.AsyncFunction;

public final class eh implements AsyncFunction {
    public final a0_2 sequencer;
    public final int generation;

    public eh(a0_2 sequencer, int generation) {
        this.sequencer = sequencer;
        this.generation = generation;
    }

    @Override
    public ListenableFuture apply(Object input) {
        return sequencer.h(generation);
    }
}
