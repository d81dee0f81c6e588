package ru.rustore.sdk.pay.internal

import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean

/** Settings of the payment HTTP client; TlsRetryExecutor takes them but reads none. */
class ClientSettings

/** Whether requests already go to the fallback host after a TLS failure. */
class FallbackState {
    val enabled = AtomicBoolean(false)
}

/**
 * Gives the fallback address of a URL: the same URL on the fallback host mapped to its host, or
 * the URL itself when its host has none.
 */
class HostResolver(private val fallbackHosts: Map<String, String>) {

    fun resolve(url: String): String {
        val parsed = URL(url)
        val fallback = fallbackHosts[parsed.host] ?: return url
        return URL(parsed.protocol, fallback, parsed.port, parsed.file).toString()
    }
}
