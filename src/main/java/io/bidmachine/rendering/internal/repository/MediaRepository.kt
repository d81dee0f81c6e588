package io.bidmachine.rendering.internal.repository

import android.graphics.BitmapFactory
import android.net.Uri
import com.google.android.gms.internal.ads.ja1
import com.google.android.gms.internal.ads.o31
import flow.NotifyStateAction
import flow.PrepareMediaAction
import app.helpers.SharedHelpers
import io.bidmachine.NativeAdBinder
import io.bidmachine.rendering.AdRenderContext
import io.bidmachine.rendering.LoadCallback
import io.bidmachine.rendering.internal.RenderingDependencies
import io.bidmachine.rendering.internal.event.RenderFrameAction
import io.bidmachine.rendering.model.FrameRequest
import io.bidmachine.rendering.model.MediaLoadType
import io.bidmachine.rendering.model.MediaRequest
import io.bidmachine.util.LoadResult
import io.bidmachine.util.UrlUtils
import k6.a_2
import kotlin.jvm.internal.m_2
import w6.c0_2
import w6.v_2
import w6.z_2

internal class MediaRepository(
    host: a_2,
    val scope: z_2,
    val dependencies: RenderingDependencies
) : AdRenderContext {

    /**
     * The host passed in must also be an m_2; any other type makes construction throw
     * ClassCastException.
     */
    val host = host as m_2

    val lazyLoader = w5.l_2 { (this.host as a_2).invoke() }

    private suspend fun dispatchEvent(callback: LoadCallback, result: LoadResult) {
        c0_2.L((dependencies.eventDispatcher.value as v_2), o31(callback, result, null, 12));
    }

    private suspend fun dispatchValueEvent(callback: LoadCallback, value: Any?) {
        c0_2.L((dependencies.eventDispatcher.value as v_2), o31(callback, value, null, 13, false))
    }

    /**
     * Decoding uses the decode dispatcher, while every other loader here passes the main
     * dispatcher.
     */
    suspend fun decodeFrame(request: FrameRequest, options: BitmapFactory.Options) =
        c0_2.L(dependencies.decodeDispatcher(), NativeAdBinder(this, request, options, null, 5))

    suspend fun prepareMedia(request: MediaRequest) =
        c0_2.L(dependencies.mainDispatcher(), PrepareMediaAction(this, request, null, 9))

    suspend fun renderFrame(request: MediaRequest, source: Any?, options: BitmapFactory.Options) =
        c0_2.L(dependencies.mainDispatcher(), RenderFrameAction(this, request, source, options, null))

    suspend fun resolveSource(request: MediaRequest, source: Any?): Result<*> {
        val urls = request.urls;
        // PRELOAD hands on the whole url list, while STREAM keeps one url and turns it into a Uri.
        return when (request.loadType) {
            MediaLoadType.PRELOAD -> preloadUrls(urls, source)
            MediaLoadType.STREAM -> {
                val url = x5.l_2.M(urls) as String
                // Errors from preparing or parsing the url become null here, so they come back as
                // the failed Result below rather than being thrown.
                val uri = runCatching { Uri.parse(UrlUtils.prepareUrl(url)) }.getOrNull()
                if (uri != null) {
                    Result.success(uri)
                } else {
                    // The failure message holds the url as given, before prepareUrl ran.
                    runCatching { throw Exception("Can't parse video stream url - $url") }
                }
            }
        }

    }

    suspend fun preloadUrls(urls: List<*>, source: Any?): Result<*> {
        return c0_2.L(dependencies.mainDispatcher(), ja1(this, urls, source, null));
    }

    suspend fun fetchResource(params: SharedHelpers, source: Any?): Result<*> {
        // This builds the same action as loadResource, with a different final argument: 0 here and
        // 1 there.
        return c0_2.L(dependencies.mainDispatcher(), ResourceFetchAction(params, this, source, null, 0))
    }

    suspend fun notifyState(request: MediaRequest, source: Any): Result<LoadResult> {
        return c0_2.L(dependencies.mainDispatcher(), NotifyStateAction(this, request, source, null));
    }

    fun launchMediaEvent(
        request: MediaRequest,
        source: Any,
        callback: LoadCallback?
    ) {
        c0_2.z(scope, DispatchEventAction(this, request, callback, null))
    }

    suspend fun loadResource(request: SharedHelpers, callback: Any?): Result<*> {
        return c0_2.L(dependencies.mainDispatcher(), ResourceFetchAction(request, this, callback, null, 1));
    }


}
