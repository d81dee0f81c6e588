// Stands in for an obfuscated context-propagating function (measurement SDK build): runs the
// wrapped function with the captured context.
package com.google.android.gms.internal.measurement;

import com.google.common.util.concurrent.ListenableFuture;

import futures.AsyncFunction;

public final class te implements AsyncFunction {
    public final int kind;
    public final ai context;
    public final AsyncFunction function;

    public te(int kind, ai context, AsyncFunction function) {
        this.kind = kind;
        this.context = context;
        this.function = function;
    }

    @Override
    public ListenableFuture apply(Object input) throws Exception {
        return function.apply(input);
    }
}
