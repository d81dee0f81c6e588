/*
 * Runs media work for a render context on dispatchers taken from RenderingDependencies. Each
 * suspend method wraps a coroutine block object in withContext, and launchMediaEvent instead
 * starts its block on the supplied scope. resolveSource either preloads every URL or parses the
 * first URL into a stream Uri. The host lambda is kept as given and is only invoked the first time
 * lazyLoader's value is read.
 */
package io.bidmachine.rendering.internal.repository

import android.graphics.BitmapFactory
import android.net.Uri
import flow.NotifyStateAction
import flow.PrepareMediaAction
import app.helpers.SharedHelpers
import io.bidmachine.NativeAdBinder
import io.bidmachine.rendering.AdRenderContext
import io.bidmachine.rendering.LoadCallback
import io.bidmachine.rendering.internal.RenderingDependencies
import io.bidmachine.rendering.internal.event.RenderFrameAction
import io.bidmachine.rendering.model.MediaLoadType
import io.bidmachine.rendering.model.MediaRequest
import io.bidmachine.util.ErrorInfo
import io.bidmachine.util.UrlUtils
import io.bidmachine.ImageData
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class MediaRepository(
    host: () -> Any?,
    val scope: CoroutineScope,
    val dependencies: RenderingDependencies
) : AdRenderContext {

    /**
     * The host passed in must also be a Lambda; any other type makes construction throw
     * ClassCastException.
     */
    val host = host as Lambda<*>

    /**
     * Kotlin's lazy runs the host lambda once, on first access, and caches its result for every
     * later read.
     */
    val lazyLoader = lazy { (this.host as () -> Any?).invoke() }

    private suspend fun dispatchEvent(callback: LoadCallback, result: ErrorInfo) {
        withContext(dependencies.mainDispatcher) { callback.onResult(result) }
    }

    private suspend fun dispatchValueEvent(callback: LoadCallback, value: Any?) {
        // The value is cast to ErrorInfo?, so any other non-null type throws ClassCastException on
        // the event dispatcher.
        withContext(dependencies.eventDispatcher.value) { callback.onResult(value as ErrorInfo?) }
    }

    /**
     * Decoding goes to the task dispatcher, while most other methods here switch to the main
     * dispatcher.
     */
    suspend fun decodeFrame(request: ImageData, options: BitmapFactory.Options) =
        withContext(dependencies.taskDispatcher, NativeAdBinder(this, request, options, null, 5) as suspend CoroutineScope.() -> Any?)

    suspend fun prepareMedia(request: MediaRequest) =
        withContext(dependencies.mainDispatcher, PrepareMediaAction(this, request, null, 9))

    suspend fun renderFrame(request: MediaRequest, source: Any?, options: BitmapFactory.Options) =
        withContext(dependencies.mainDispatcher, RenderFrameAction(this, request, source, options, null))

    suspend fun resolveSource(request: MediaRequest, source: Any?): Result<*> {
        val urls = request.urls;
        return when (request.loadType) {
            MediaLoadType.PRELOAD -> preloadUrls(urls, source)
            MediaLoadType.STREAM -> {
                // Streaming uses only the first URL: an empty list makes first() throw
                // NoSuchElementException, and a non-String element throws ClassCastException.
                val url = urls.first() as String
                // Any exception from prepareUrl or Uri.parse becomes null, which sends control to
                // the failure branch.
                val uri = runCatching { Uri.parse(UrlUtils.prepareUrl(url)) }.getOrNull()
                if (uri != null) {
                    Result.success(uri)
                } else {
                    // Throwing inside runCatching returns a Result.failure whose message names the
                    // URL, so the caller gets a failed result rather than an exception.
                    runCatching { throw Exception("Can't parse video stream url - $url") }
                }
            }
        }

    }

    suspend fun preloadUrls(urls: List<*>, source: Any?): Result<*> {
        return withContext(dependencies.mainDispatcher, PreloadUrlsAction(this, urls, source));
    }

    suspend fun fetchResource(params: SharedHelpers, source: Any?): Result<*> {
        // fetchResource and loadResource build the same action type and differ only in its last
        // constructor argument, 0 here and 1 there.
        return withContext(dependencies.mainDispatcher, ResourceFetchAction(params, this, source, null, 0))
    }

    suspend fun notifyState(request: MediaRequest, source: Any): Result<ErrorInfo> {
        return withContext(dependencies.mainDispatcher, NotifyStateAction(this, request, source, null));
    }

    fun launchMediaEvent(
        request: MediaRequest,
        source: Any,
        callback: LoadCallback?
    ) {
        // The job is launched on scope and not awaited, so this returns before the callback runs;
        // source is not passed to the action.
        scope.launch(block = DispatchEventAction(this, request, callback, null))
    }

    suspend fun loadResource(request: SharedHelpers, callback: Any?): Result<*> {
        return withContext(dependencies.mainDispatcher, ResourceFetchAction(request, this, callback, null, 1));
    }


}
