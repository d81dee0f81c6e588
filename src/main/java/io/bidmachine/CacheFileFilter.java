package io.bidmachine;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/** Picks the files a media cache cleaning deletes: every file, each one counted in counter. */
public final class CacheFileFilter implements Function1<File, Boolean> {
    private final Ref.IntRef counter;
    private final int kind;

    public CacheFileFilter(Ref.IntRef counter, int kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(File file) {
        counter.element++;
        return true;
    }
}
