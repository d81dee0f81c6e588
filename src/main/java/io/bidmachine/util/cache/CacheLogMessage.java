package io.bidmachine.util.cache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/** The log line of a media cache cleaning, built only when logged: how many files it removed. */
public final class CacheLogMessage implements Function0<String> {
    private final Ref.IntRef counter;
    private final int kind;

    public CacheLogMessage(Ref.IntRef counter, int kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return "Cache cleaned, removed files: " + counter.element;
    }
}
