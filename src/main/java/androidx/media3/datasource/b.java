package androidx.media3.datasource;

import y2.r;

/**
 * Each get call invokes DataSourceBitmapLoader.b() anew; nothing is stored here.
 */
public final class b implements r {

    @Override
    public final Object get() {
        return DataSourceBitmapLoader.b();
    }
}
