/*
 * Builds hostname verifiers bound to one URL by adding a strict host-equality check on top of the
 * platform's default verifier.
 */
package ru.rustore.sdk.pay.internal;

import java.net.URL;
import java.util.Objects;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class HostVerifiers {
    /**
     * The returned lambda captures url, so each verifier accepts only that URL's host; a hostname
     * that differs from url.getHost(), even only in letter case, is refused before the certificate
     * is consulted.
     */
    public static final HostnameVerifier hostVerifier(final URL url) {
        Objects.requireNonNull(url);
        return (hostname, session) -> verifyHost(url, hostname, session);
    }

    // Accepts only the URL's own host, and only if the certificate matches it.
    public static final boolean verifyHost(URL url, String hostname, SSLSession session) {
        return hostname.equals(url.getHost()) && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
