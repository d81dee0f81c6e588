/*
 * Downloads a URL's whole body over HTTPS through the given socket factory and fails on any status
 * other than 200.
 */
package ru.rustore.sdk.imaging.internal

import java.io.IOException
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

/**
 * Plain HTTPS GET over the component's socket factory (system CAs plus the bundled ones).
 */
internal class HttpClient(private val sslSocketFactory: Lazy<SSLSocketFactory>) {

    fun get(url: String): ByteArray {
        val connection = URL(url).openConnection() as HttpsURLConnection
        try {
            connection.sslSocketFactory = sslSocketFactory.value
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            // Reading the code opens the connection, so the factory and timeouts are set before
            // it; any other status, 204 or 404 alike, throws.
            val code = connection.responseCode
            if (code != HttpsURLConnection.HTTP_OK) {
                throw IOException("HTTP $code for $url")
            }
            return connection.inputStream.use { it.readBytes() }
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        const val TIMEOUT_MILLIS = 15_000
    }
}
