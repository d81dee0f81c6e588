package io.bidmachine.internal;

import kotlin.coroutines.CoroutineContext;

/** The context a lazily made supervisor scope runs in. */
public final class a0_2 {
    public final CoroutineContext a;

    public a0_2(CoroutineContext a) {
        this.a = a;
    }
}
