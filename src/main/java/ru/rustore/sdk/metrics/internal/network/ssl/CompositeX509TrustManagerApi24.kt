/*
 * Combines the platform trust store with a store built from the given certificate strings, as an
 * X509ExtendedTrustManager so the TLS stack can pass the connection's Socket or SSLEngine. The
 * constructor fills managers directly, system store first. It leaves out a manager whose
 * X509TrustManagerExtensions wrapper throws rather than failing construction. Client checks that
 * receive a socket or engine fall back to the two-argument check. Server checks that receive one
 * take the peer host name and verify through the extensions with it. Every check returns at the
 * first accepting manager; otherwise it calls SslFailures.onChainNotTrusted() and throws
 * CertificateException.
 */
package ru.rustore.sdk.metrics.internal.network.ssl

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.util.Log
import androidx.annotation.Keep
import java.net.Socket
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.SSLEngine
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509ExtendedTrustManager
import javax.net.ssl.X509TrustManager
import failures.SslFailures
import ru.rustore.sdk.imaging.internal.X509TrustPair

@SuppressLint("CustomX509TrustManager", "NewApi")
class CompositeX509TrustManagerApi24(
    certificates: ArrayList<String>
) : X509ExtendedTrustManager() {
    /**
     * Holds 0 to 2 pairs; when it is empty every check throws and getAcceptedIssuers returns an
     * empty array.
     */
    val managers: ArrayList<X509TrustPair>

    init {
        // Assigned before anything else so the steps below can add to it one by one.
        managers = ArrayList()

        val systemTrustManager = createTrustManager(null)
        if (systemTrustManager != null) {
            try {
                // If building the wrapper throws, only this manager is dropped and logged, so the
                // custom-certificate manager can still be added.
                val extensions = X509TrustManagerExtensions(systemTrustManager)
                managers.add(X509TrustPair(systemTrustManager, extensions))
            } catch (e: Exception) {
                Log.e("CompositeX509TrustManagerApi24", "$e")
            }
        }
        if (certificates.isNotEmpty()) {
            val certificateFactory = CertificateFactory.getInstance("X.509")

            // Each string becomes UTF-8 bytes and is parsed as X.509; a failed parse is not caught
            // and aborts construction.
            val decodedCertificates = certificates.map { derData ->
                derData.byteInputStream().use { inputStream ->
                    certificateFactory.generateCertificate(inputStream)
                }
            }

            // The empty store must be loaded with null before setCertificateEntry will accept
            // entries.
            val defaultStore = KeyStore.getInstance(KeyStore.getDefaultType()).also { it.load(null, null) }
            // Index-based aliases (ca0, ca1, and so on) keep every certificate as its own entry
            // instead of overwriting one alias.
            decodedCertificates.forEachIndexed { index, certificate ->
                val alias = "ca$index"
                defaultStore.setCertificateEntry(alias, certificate)
            }

            val certsTrustManager = createTrustManager(defaultStore)
            if (certsTrustManager != null) {
                try {
                    val extensions = X509TrustManagerExtensions(certsTrustManager)
                    managers.add(X509TrustPair(certsTrustManager, extensions))
                } catch (e: Exception) {
                    Log.e("CompositeX509TrustManagerApi24", "$e")
                }
            }
        }
    }

    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        for (manager in managers) {
            try {
                manager.trustManager.checkClientTrusted(chain, authType)
                return
            } catch (e: CertificateException) {
                Log.e("CompositeX509TrustManagerApi24", "$e")
            }
        }
        SslFailures.onChainNotTrusted()
        throw CertificateException("Certificate chain is not trusted")
    }

    /**
     * The engine is ignored, and the chain is judged only by each manager's two-argument client
     * check.
     */
    override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String?, engine: SSLEngine) {
        checkClientTrusted(chain, authType)
    }

    /**
     * The socket is ignored here, just as the engine is in the overload above.
     */
    override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String, socket: Socket) {
        checkClientTrusted(chain, authType)
    }

    /**
     * Concatenates every manager's issuers, system CAs first, without removing duplicates.
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return managers
            .flatMap { it.trustManager.acceptedIssuers.toList() }
            .toTypedArray()
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String, socket: Socket) {
        // InetAddress.getHostName may do a reverse lookup when the socket was opened by address;
        // the result is the name the extensions check the chain against.
        val hostname = socket.inetAddress.hostName
        for (manager in managers) {
            try {
                manager.extensions.checkServerTrusted(chain, authType, hostname)
                return
            } catch (e: CertificateException) {
                Log.e("CompositeX509TrustManagerApi24", "$e")
            }
        }
        SslFailures.onChainNotTrusted()
        throw CertificateException("Certificate chain is not trusted")
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String?, engine: SSLEngine) {
        // peerHost is the host the engine's session was created for, and it can be null when none
        // was supplied.
        val hostname = engine.session.peerHost
        for (manager in managers) {
            try {
                manager.extensions.checkServerTrusted(chain, authType, hostname)
                return
            } catch (e: CertificateException) {
                Log.e("CompositeX509TrustManagerApi24", "$e")
            }
        }
        SslFailures.onChainNotTrusted()
        throw CertificateException("Certificate chain is not trusted")
    }

    /**
     * Without a host name this path uses each plain trust manager, not the extensions.
     */
    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        for (manager in managers) {
            try {
                manager.trustManager.checkServerTrusted(chain, authType)
                return
            } catch (e: CertificateException) {
                Log.e("CompositeX509TrustManagerApi24", "$e")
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
                Log.e("CompositeX509TrustManagerApi24", "$e")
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
                Log.e("CompositeX509TrustManagerApi24", "$e")
            } catch (e: KeyStoreException) {
                Log.e("CompositeX509TrustManagerApi24", "$e")
            }
            return null
        }
    }
}
