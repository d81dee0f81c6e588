/*
 * Builds an X509TrustManager that accepts a certificate chain when either the platform's default
 * trust store or a store built from the given certificate strings accepts it. The constructor
 * creates up to two managers, system first, and pairs each with X509TrustManagerExtensions in
 * managers. Every check tries them in that order and returns on the first success. If all reject
 * the chain, or none were built, SslFailures.onChainNotTrusted() runs before a
 * CertificateException is thrown.
 */
package ru.rustore.sdk.metrics.internal.network.ssl

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.util.Log
import androidx.annotation.Keep
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import failures.SslFailures
import ru.rustore.sdk.imaging.internal.X509TrustPair

@SuppressLint("CustomX509TrustManager")
class CompositeX509TrustManager(
    certificates: ArrayList<String>
) : X509TrustManager {
    /**
     * Size is 0, 1 or 2, and the order decides which store is tried first.
     */
    val managers: ArrayList<X509TrustPair>

    init {
        val trustManagers = mutableListOf<X509TrustManager>()

        // A null store makes the factory use the platform's default trusted CAs.
        val systemTrustManager = createTrustManager(null)
        if (systemTrustManager != null) {
            trustManagers.add(systemTrustManager)
        }
        if (certificates.isNotEmpty()) {
            val certificateFactory = CertificateFactory.getInstance("X.509")

            // Each string becomes bytes through byteInputStream (UTF-8) and is parsed; a string
            // that fails to parse throws CertificateException out of the constructor.
            val decodedCertificates = certificates.map { derData ->
                derData.byteInputStream().use { inputStream ->
                    certificateFactory.generateCertificate(inputStream)
                }
            }

            // load(null, null) creates an empty in-memory store, which must happen before entries
            // can be set.
            val defaultStore = KeyStore.getInstance(KeyStore.getDefaultType()).also { it.load(null, null) }
            // Aliases come from list position, so they are unique: two certificates become ca0 and
            // ca1, and neither overwrites the other.
            decodedCertificates.forEachIndexed { index, certificate ->
                val alias = "ca$index"
                defaultStore.setCertificateEntry(alias, certificate)
            }

            val certsTrustManager = createTrustManager(defaultStore)
            if (certsTrustManager != null) {
                trustManagers.add(certsTrustManager)
            }
        }

        val list = trustManagers.map { trustManager ->
            X509TrustPair(trustManager, X509TrustManagerExtensions(trustManager))
        }

        managers = ArrayList(list)
    }
    
    /**
     * Rejections by earlier managers are only logged, so the chain fails only when no manager
     * accepts it.
     */
    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        for (manager in managers) {
            try {
                manager.trustManager.checkClientTrusted(chain, authType)
                return
            } catch (e: CertificateException) {
                Log.e("CompositeX509TrustManager", "$e")
            }
        }
        SslFailures.onChainNotTrusted()
        throw CertificateException("Certificate chain is not trusted")
    }

    /**
     * Issuers of all managers are concatenated, system CAs first, with duplicates kept.
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return managers
            .flatMap { it.trustManager.acceptedIssuers.toList() }
            .toTypedArray()
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        for (manager in managers) {
            try {
                manager.trustManager.checkServerTrusted(chain, authType)
                return
            } catch (e: CertificateException) {
                Log.e("CompositeX509TrustManager", "$e")
            }
        }
        SslFailures.onChainNotTrusted()
        throw CertificateException("Certificate chain is not trusted")
    }

    @Keep
    fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?, hostname: String?): List<X509Certificate>? {
        for (manager in managers) {
            try {
                return manager.extensions.checkServerTrusted(chain, authType, hostname)
            } catch (e: CertificateException) {
                Log.e("CompositeX509TrustManager", "$e")
            }
        }
        SslFailures.onChainNotTrusted()
        throw CertificateException("Certificate chain is not trusted")
    }

    companion object {
        @JvmStatic
        fun createTrustManager(store: KeyStore?): X509TrustManager? {
            try {
                val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                factory.init(store)
                return factory.trustManagers.filterIsInstance<X509TrustManager>().singleOrNull()
            } catch (e: NoSuchAlgorithmException) {
                Log.e("CompositeX509TrustManager", "$e")
            } catch (e: KeyStoreException) {
                Log.e("CompositeX509TrustManager", "$e")
            }
            return null
        }
    }
}
