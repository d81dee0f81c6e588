package ru.rustore.sdk.pay.internal

import java.security.cert.CertificateFactory
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate

/** The X.509 factory CertificateValidator parses with. */
object CertificateFactoryProvider : () -> CertificateFactory {
    override fun invoke(): CertificateFactory = CertificateFactory.getInstance("X.509")
}

/** Trust anchors from the validator's bundled root certificates (PEM texts). */
class TrustAnchorsLoader(private val validator: CertificateValidator) : () -> Set<TrustAnchor> {
    override fun invoke(): Set<TrustAnchor> =
        validator.parseAll(validator.trustedRoots).mapTo(LinkedHashSet()) { TrustAnchor(it, null) }
}

/** The validator's bundled intermediate certificates (PEM texts), parsed in order. */
class IntermediateCertificatesLoader(private val validator: CertificateValidator) : () -> List<X509Certificate> {
    override fun invoke(): List<X509Certificate> = validator.parseAll(validator.certificates)
}

private fun CertificateValidator.parseAll(texts: List<*>): List<X509Certificate> =
    texts.map { parseCertificate((it as String).byteInputStream()) }
