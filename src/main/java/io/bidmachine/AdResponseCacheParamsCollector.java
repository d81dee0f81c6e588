package io.bidmachine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Collects the cache parameters of ad responses; its disk work runs on the IO dispatcher. */
public final class AdResponseCacheParamsCollector {
    public final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
}
