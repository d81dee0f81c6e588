// Stands in for an obfuscated merged holder of the ads SDK: (a, c) is a TS payload reader factory
// (flags, closed-caption formats); (a, b_3, c) is a sequencer callable (generation, kind 7, owner
// a0_2: runs the owner's request for that generation);
// as media3 load-error info, c is the IOException and b_3 the error count.
package com.google.android.gms.internal.ads;

public final class z5_2 implements futures.AsyncCallable {
    public final int a;
    public final int b_3;
    public final Object c;

    public z5_2(int a, Object c) {
        this(a, 0, c);
    }

    public z5_2(int a, int b_3, Object c) {
        this.a = a;
        this.b_3 = b_3;
        this.c = c;
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture call() {
        if (b_3 != 7) {
            throw new UnsupportedOperationException("not a sequencer step: " + b_3);
        }
        return ((com.google.android.gms.internal.consent_sdk.a0_2) c).h(a);
    }
}
