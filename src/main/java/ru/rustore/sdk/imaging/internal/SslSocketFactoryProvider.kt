/*
 * Hands HttpClient the component's socket factory on demand, so certificates are read and the TLS
 * context is built only when a factory is first requested.
 */
package ru.rustore.sdk.imaging.internal

import javax.net.ssl.SSLSocketFactory

internal class SslSocketFactoryProvider(
    private val component: ImageComponent
) : () -> SSLSocketFactory {
    override operator fun invoke(): SSLSocketFactory {
        return component.sslSocketFactory.value
    }
}
