package io.bidmachine.media3.exoplayer.drm;

/**
 * Holds the context a lazily made network client is built for.
 */
public final class c_2 {
    public final Object b;

    public c_2(Object context) {
        this.b = context;
    }
}
