/*
 * Holds two certificate lists plus three lazily built values: a CertificateFactory, trust anchors
 * and intermediate certificates, which WebViewSslErrorHandler reads when it checks a server chain.
 * The loaders for the anchors and the intermediates receive this validator, and none of the three
 * values is built until its first getValue call. parseCertificate decodes one X.509 certificate
 * from a byte stream.
 */
package ru.rustore.sdk.pay.internal;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.CloseableKt;

public final class CertificateValidator {

    @NotNull
    public final ArrayList certificates;

    @NotNull
    public final ArrayList trustedRoots;

    @NotNull
    public final Lazy certificateFactory;

    @NotNull
    public final Lazy trustAnchors;

    @NotNull
    public final Lazy intermediates;

    public CertificateValidator(
        @NotNull ArrayList certificates,
        @NotNull ArrayList trustedRoots
    ) {
        this.certificates = certificates;
        this.trustedRoots = trustedRoots;
        // The factory comes from the shared CertificateFactoryProvider supplier and is created on
        // first use.
        this.certificateFactory = LazyKt.lazy(CertificateFactoryProvider.INSTANCE);
        TrustAnchorsLoader trustAnchorsSupplier = new TrustAnchorsLoader(this);
        this.trustAnchors = LazyKt.lazy(trustAnchorsSupplier);
        IntermediateCertificatesLoader intermediatesSupplier = new IntermediateCertificatesLoader(this);
        this.intermediates = LazyKt.lazy(intermediatesSupplier);
    }

    public final X509Certificate parseCertificate(ByteArrayInputStream inputStream) throws CertificateException {
        X509Certificate x509Certificate;
        try {
            Object value = this.certificateFactory.getValue();
            // generateCertificate throws CertificateException on malformed bytes; the cast assumes
            // the factory yields X.509 certificates.
            Certificate certificate = ((CertificateFactory) value).generateCertificate(inputStream);
            x509Certificate = (X509Certificate) certificate;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // The stream is closed on the failure path too, and the original error is the one
                // that propagates.
                CloseableKt.closeFinally(inputStream, th);
            }
        }
        CloseableKt.closeFinally(inputStream, null);
        return x509Certificate;
    }
}
