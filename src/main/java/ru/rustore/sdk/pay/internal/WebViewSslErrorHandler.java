/*
 * Decides whether a WebView may continue past an SSL error. For a qualifying error, the server
 * certificate is paired with each intermediate from the validator in turn, and the two-certificate
 * chain is validated with PKIX against the validator's trust anchors. The first chain that
 * validates lets the page proceed. Otherwise, including for a null error, the handler reports the
 * primary error and the host through errorLogger and then cancels.
 */
package ru.rustore.sdk.pay.internal;

import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import java.io.ByteArrayInputStream;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.CertificateFactory;
import java.security.cert.PKIXParameters;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Set;

import lambdas.ErrorReporter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Arrays;

public final class WebViewSslErrorHandler {

    @NotNull
    public final CertificateValidator validator;

    @NotNull
    public final EventHolder errorLogger;

    public WebViewSslErrorHandler(
        @NotNull CertificateValidator validator,
        @NotNull EventHolder errorLogger
    ) {
        this.validator = validator;
        this.errorLogger = errorLogger;
    }

    public final void handleSslError(
        @NotNull SslErrorHandler handler,
        @Nullable SslError error
    ) {
        // Only an untrusted chain without any other error is checked against the bundled certificates
        if (
            error != null
            && error.hasError(SslError.SSL_UNTRUSTED)
            && !error.hasError(SslError.SSL_IDMISMATCH)
            && !error.hasError(SslError.SSL_EXPIRED)
            && !error.hasError(SslError.SSL_NOTYETVALID)
            && !error.hasError(SslError.SSL_DATE_INVALID)
            && !error.hasError(SslError.SSL_INVALID)
        ) {
            // The saved-state bundle of an SslCertificate holds the certificate's encoded bytes
            // under "x509-certificate"; without them the error ends in cancel.
            byte[] certBytes = SslCertificate
                .saveState(error.getCertificate())
                .getByteArray("x509-certificate");
            if (certBytes != null) {
                CertificateValidator validator = this.validator;
                try {
                    // A certificate that fails to parse raises CertificateException, a
                    // GeneralSecurityException, which is caught below so the error is cancelled.
                    X509Certificate certificate = validator.parseCertificate(new ByteArrayInputStream(certBytes));
                    // The first qualifying error triggers loading of the intermediates; an empty
                    // list skips the loop and ends in cancel.
                    List intermediates = (List) validator.intermediates.getValue();
                    for (Object intermediate : intermediates) {
                        // Leaf first, then its candidate issuer, the order an X.509 CertPath
                        // expects.
                        X509Certificate[] chain = {certificate, (X509Certificate) intermediate};
                        try {
                            CertificateFactory factory = (CertificateFactory) validator.certificateFactory.getValue();
                            CertPath path = factory.generateCertPath(Arrays.asList(chain));
                            // An empty anchor set makes this constructor throw
                            // InvalidAlgorithmParameterException, which is handled like a failed
                            // validation.
                            PKIXParameters parameters = new PKIXParameters((Set) validator.trustAnchors.getValue());
                            // Revocation checking is off, so validation makes no CRL or OCSP
                            // lookups.
                            parameters.setRevocationEnabled(false);
                            CertPathValidator.getInstance("PKIX").validate(path, parameters);
                        } catch (GeneralSecurityException ignored) {
                            // this intermediate does not complete the chain, try the next one
                            continue;
                        }
                        // Returning keeps the report and the cancel below from running once the
                        // handler has proceeded.
                        handler.proceed();
                        return;
                    }
                } catch (GeneralSecurityException ignored) {
                    // a certificate that cannot be parsed is not trusted
                }
            }
        }
        StringBuilder message = new StringBuilder().append("WebView ssl error cancelled: ");
        message.append("primaryError=");
        // With a null error both values print as null, giving "WebView ssl error cancelled:
        // primaryError=null, host=null".
        message.append(error != null ? Integer.valueOf(error.getPrimaryError()) : null);
        message.append(", ");
        message.append("host=");
        String host = null;
        String url = error != null ? error.getUrl() : null;
        if (url != null) {
            try {
                host = new URL(url).getHost();
            } catch (Throwable th) {
                // A malformed URL is logged as host=null instead of failing the report.
                host = null;
            }
        }
        message.append(host);
        ErrorReporter.report(this.errorLogger.eventCallback, new IllegalStateException(message.toString()));
        // Cancel runs after the report, so every path that does not proceed both logs and cancels.
        handler.cancel();
    }
}
