package io.bidmachine.rendering.internal.repository

import android.net.Uri
import app.helpers.SharedHelpers
import io.bidmachine.rendering.LoadCallback
import io.bidmachine.rendering.model.MediaRequest
import io.bidmachine.util.ErrorInfo
import io.bidmachine.util.UrlUtils
import io.bidmachine.util.cache.FileHolderCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.time.Duration

/** Preloads media urls: each becomes the Uri of its cached file, or of the url while not cached. */
internal class PreloadUrlsAction(
    private val repository: MediaRepository,
    private val urls: List<*>,
    @Suppress("UNUSED_PARAMETER") source: Any?,
) : suspend (CoroutineScope) -> Result<*> {
    override suspend fun invoke(scope: CoroutineScope): Result<*> = runCatching {
        val cache = repository.lazyLoader.value as FileHolderCache?
        urls.map { url ->
            val file = cache?.loader?.a(url.toString(), Duration.ZERO)
            if (file != null) Uri.fromFile(file) else Uri.parse(UrlUtils.prepareUrl(url.toString()))
        }
    }
}

/** Fetches (kind 0) or loads (kind 1) a resource whose url the params decode to. */
internal class ResourceFetchAction(
    private val params: SharedHelpers,
    @Suppress("UNUSED_PARAMETER") repository: MediaRepository,
    @Suppress("UNUSED_PARAMETER") source: Any?,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Result<*> {
    override suspend fun invoke(scope: CoroutineScope): Result<*> =
        runCatching { Uri.parse(UrlUtils.prepareUrl(params.decodeString())) }
}

/** Resolves a media asset and reports the outcome to the callback on the main dispatcher (null: loaded). */
internal class DispatchEventAction(
    private val repository: MediaRepository,
    private val request: MediaRequest,
    private val callback: LoadCallback?,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val error = repository.resolveSource(request, null).exceptionOrNull()
        withContext(repository.dependencies.mainDispatcher) {
            callback?.onResult(error?.let { it as? ErrorInfo ?: ErrorInfo(it) })
        }
    }
}
