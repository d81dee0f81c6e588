package io.bidmachine.rendering;

import io.bidmachine.rendering.internal.repository.MediaRepository;
import io.bidmachine.rendering.internal.z_2;
import io.bidmachine.util.cache.FileHolderCache;
import io.bidmachine.util.m_2;
import io.bidmachine.y0_2;

import java.util.concurrent.atomic.AtomicBoolean;

import u2.e;

import w6.c0_2;

/**
 * Process-wide static state for rendering; only settings is volatile and initialized is atomic.
 */
public abstract class RenderingFactory {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static io.bidmachine.d sdk;
    public static e tracker;
    /**
     * Volatile so a settings object written on one thread is seen by readers on other threads.
     */
    public static volatile y0_2 settings;

    /**
     * Builds a new loader on every call around the given cache.
     */
    public static MediaRepository createLoader(FileHolderCache cache) {
        return new MediaRepository(new a_2(cache, 0), c0_2.a(io.bidmachine.media3.common.audio.d.J(c0_2.d(), m_2.c.b())), z_2.e);
    }
}
