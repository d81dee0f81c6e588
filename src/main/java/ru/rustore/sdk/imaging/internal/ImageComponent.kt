/*
 * Wires the imaging pieces together as lazy values, so nothing is built until imageLoader or
 * sslSocketFactory is first read. Reading imageLoader builds the executor, the key factory, the
 * image cache with its memory cache, disk cache and HTTP client, the target and the trusted hosts.
 * The HTTP client receives its socket factory through another lazy that calls back into this
 * component. As a result, the certificates are read and the TLS context is built only when that
 * factory is first needed.
 */
package ru.rustore.sdk.imaging.internal

import android.content.Context
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager

internal class ImageComponent(context: Context) {

    companion object {
        @Volatile
        var instance: ImageComponent? = null
    }

    /**
     * Kotlin's lazy is synchronized by default, so each value here is built once even if several
     * threads read it first at the same time.
     */
    private val lruCache = lazy(BitmapLruCacheProvider)
    private val executor = lazy(ExecutorProvider)
    private val keyFactory = lazy(KeyFactoryProvider)

    private val memoryCache = lazy {
        LruMemoryCache(lruCache.value)
    }

    private val cacheDirectory = lazy(CacheDirectoryProvider(context))

    private val diskCache = lazy {
        DiskCache(cacheDirectory.value)
    }

    private val imageCache = lazy {
        // httpClient is declared further down, but this lambda only runs when imageCache is first
        // read, and by then the httpClient field is already set.
        ImageCache(memoryCache.value, diskCache.value, httpClient.value)
    }

    private val imageTarget = lazy(ImageTargetProvider(context))
    private val validator = lazy(TrustedHostsProvider)

    private val httpClient = lazy {
        HttpClient(sslSocketFactory = lazy(SslSocketFactoryProvider(this@ImageComponent)))
    }

    private val certificateSources = lazy(CertificateProvider(context))
    private val trustManager = lazy {
        CertificateTrustManager.create(certificateSources.value)
    }
    val sslSocketFactory = lazy {
        val manager = trustManager.value
        // Fixes the protocol to TLSv1.2 and uses the manager built from the bundled certificates
        // as its only trust manager. The null key managers mean no client certificate is offered.
        val context = SSLContext.getInstance("TLSv1.2").apply {
            init(null, arrayOf<TrustManager>(manager), null)
        }
        context.socketFactory
    }

    val imageLoader = lazy {
        ImageLoader(
            executor = executor.value,
            keyFactory = keyFactory.value,
            cache = imageCache.value,
            target = imageTarget.value,
            validator = validator.value
        )
    }
}
