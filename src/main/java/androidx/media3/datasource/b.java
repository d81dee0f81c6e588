package androidx.media3.datasource;

import java.util.concurrent.Executors;

import y2.r;

/**
 * Each get call makes a new single-thread executor; nothing is stored here.
 */
public final class b implements r {

    @Override
    public final Object get() {
        return Executors.newSingleThreadExecutor();
    }
}
