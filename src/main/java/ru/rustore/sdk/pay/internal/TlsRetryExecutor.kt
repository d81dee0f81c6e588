/*
 * Runs an HTTP call and, if it fails on TLS, retries once against the URL from the host resolver.
 * fallbackState is shared across calls. Once a fallback succeeds, later calls skip the first try
 * and go straight to the resolved URL. If the fallback also fails, its error is attached as
 * suppressed to the first error, and the first error is thrown.
 */
package ru.rustore.sdk.pay.internal

import java.security.cert.CertPathValidatorException
import java.security.cert.CertificateException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException

internal class TlsRetryExecutor(
    private val settings: ClientSettings,
    private val hostResolver: HostResolver,
    private val fallbackState: FallbackState
) {
    fun executeWithFallback(
        url: String,
        block: (String) -> HttpResponse
    ): HttpResponse {
        // Once fallback is on, a failure here is thrown as is, with no retry against the original
        // URL.
        return if (fallbackState.enabled.get()) {
            block(hostResolver.resolve(url))
        } else {
            try {
                block(url)
            } catch (e: Throwable) {
                val fallbackUrl = findFallbackUrl(e, url)
                if (fallbackUrl == null) {
                    // A non-TLS failure, or a resolver that returns the same URL, rethrows the
                    // original error unchanged.
                    throw e
                } else {
                    val response = try {
                        block(fallbackUrl)
                    } catch (e2: Throwable) {
                        e.addSuppressed(e2)
                        throw e
                    }
                    // This is set only after the fallback call returns, so a failed fallback
                    // leaves later calls trying the original URL first.
                    fallbackState.enabled.set(true)
                    response
                }
            }
        }
    }

    // Walks up to 10 levels of the cause chain; at the first TLS failure returns the
    // resolved URL if it differs from the original, otherwise null.
    private fun findFallbackUrl(exception: Throwable, url: String): String? {
        var depth = 0
        var e: Throwable? = exception
        var fallbackUrl: String? = null
        while (e != null) {
            if (depth >= 10) {
                break
            }
            if (e is SSLHandshakeException ||
                e is SSLPeerUnverifiedException ||
                e is CertificateException ||
                e is CertPathValidatorException
            ) {
                fallbackUrl = hostResolver.resolve(url)
                if (fallbackUrl == url) {
                    fallbackUrl = null
                }
                break
            }
            val cause = e.cause
            // Stops on a throwable that lists itself as its own cause.
            if (cause == e) {
                break
            }
            ++depth
            e = cause
        }
        return fallbackUrl
    }
}
