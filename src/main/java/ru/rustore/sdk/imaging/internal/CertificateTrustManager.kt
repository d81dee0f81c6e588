package ru.rustore.sdk.imaging.internal

import javax.net.ssl.X509TrustManager
import ru.rustore.sdk.metrics.internal.network.ssl.CompositeX509TrustManagerApi24

/**
 * The loader's trust: the system store plus the bundled certificates, through the same composite
 * trust manager the other RuStore clients use.
 */
internal object CertificateTrustManager {

    fun create(certificates: List<String>): X509TrustManager {
        return CompositeX509TrustManagerApi24(ArrayList(certificates))
    }
}
