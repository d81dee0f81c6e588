/*
 * Holds process-wide static state for rendering and builds MediaRepository instances on demand.
 * Every caller shares the same static fields: an initialized flag that starts false, an sdk
 * object, a tracker and a volatile settings reference. createLoader wraps the given file cache and
 * gives each repository its own coroutine scope.
 */
package io.bidmachine.rendering;

import io.bidmachine.LocationProvider;
import io.bidmachine.rendering.internal.RenderingDependencies;
import io.bidmachine.rendering.internal.repository.MediaRepository;
import io.bidmachine.util.cache.FileHolderCache;

import java.util.concurrent.atomic.AtomicBoolean;

import u2.e;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class RenderingFactory {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static Object sdk;
    public static e tracker;
    public static volatile LocationProvider settings;

    public static MediaRepository createLoader(FileHolderCache cache) {
        // Each call makes a new scope from a SupervisorJob on Dispatchers.Default, so one failed
        // child coroutine does not cancel its siblings and no two repositories share a job.
        return new MediaRepository(new a_2(cache, 0), CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault())), RenderingDependencies.DEFAULT);
    }
}
