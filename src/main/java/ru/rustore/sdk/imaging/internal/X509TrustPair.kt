/*
 * Holds an X509 trust manager together with an X509TrustManagerExtensions instance.
 */
package ru.rustore.sdk.imaging.internal

import android.net.http.X509TrustManagerExtensions
import javax.net.ssl.X509TrustManager

data class X509TrustPair(
    val trustManager: X509TrustManager,
    val extensions: X509TrustManagerExtensions,
)
