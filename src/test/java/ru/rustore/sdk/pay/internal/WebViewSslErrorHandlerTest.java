/*
 * Checks how WebViewSslErrorHandler settles WebView certificate errors when it is built with the
 * certificates bundled in the app's raw resources. The stub handler records each proceed or cancel
 * call in decisions, and every error the handler reports goes into reported through EventHolder.
 * Only an error that is purely untrusted, with a chain leading to a bundled root, may proceed
 * without a report. A second error flag, a chain from another issuer, a leaf under a replaced
 * intermediate and a null error each end in a cancel plus one report.
 */
package ru.rustore.sdk.pay.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewSslErrorHandlerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Throwable> reported = new ArrayList<>();
    private final List<String> decisions = new ArrayList<>();

    /**
     * Records decisions instead of acting on a real connection, so a test can see the order and
     * number of calls.
     */
    private final SslErrorHandler handler = new SslErrorHandler() {
        @Override public void proceed() { decisions.add("proceed"); }
        @Override public void cancel() { decisions.add("cancel"); }
    };

    /** The handler as the payment client builds it: bundled root and intermediates from raw resources. */
    private WebViewSslErrorHandler bundled() {
        // Reads each intermediate and each root resource as text, in the id order of
        // SUB_CERTIFICATES and ROOT_CERTIFICATES, and hands both lists to CertificateValidator.
        RawResourceReader reader = new RawResourceReader(context);
        ArrayList<String> subs = new ArrayList<>();
        for (int id : RawResourceReader.SUB_CERTIFICATES) subs.add(reader.readRawResource(id));
        ArrayList<String> roots = new ArrayList<>();
        for (int id : RawResourceReader.ROOT_CERTIFICATES) roots.add(reader.readRawResource(id));
        return new WebViewSslErrorHandler(new CertificateValidator(subs, roots), new EventHolder(reported::add));
    }

    private static X509Certificate certificate(String resource) throws Exception {
        // Loads a PEM file from the test classpath; try-with-resources closes the stream after
        // parsing.
        try (InputStream in = WebViewSslErrorHandlerTest.class.getClassLoader().getResourceAsStream(resource)) {
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
    }

    @Test
    public void untrustedChainToTheBundledRootProceeds() throws Exception {
        // SSL_UNTRUSTED alone, with a leaf from the bundled chain, is the one case expected to
        // proceed, and nothing is reported.
        bundled().handleSslError(handler, new SslError(SslError.SSL_UNTRUSTED, certificate("pki/leaf.pem"), "https://pay.example/check"));
        assertEquals(List.of("proceed"), decisions);
        assertTrue(reported.isEmpty());
    }

    @Test
    public void otherErrorsAndForeignChainsAreCancelledAndLogged() throws Exception {
        SslError mismatch = new SslError(SslError.SSL_IDMISMATCH, certificate("pki/leaf.pem"), "https://pay.example/check");
        // Adding SSL_UNTRUSTED (3) to SSL_IDMISMATCH (2) makes the primary error 3, because
        // getPrimaryError returns the highest flag set; the first report below shows that value.
        mismatch.addError(SslError.SSL_UNTRUSTED);
        bundled().handleSslError(handler, mismatch);
        bundled().handleSslError(handler, new SslError(SslError.SSL_UNTRUSTED, certificate("tls/server.pem"), "https://pay.example/x"));
        // signed with the replaced intermediate's key, whose private key was once published
        bundled().handleSslError(handler, new SslError(SslError.SSL_UNTRUSTED, certificate("pki/old_leaf.pem"), "https://pay.example/x"));
        // A null error is cancelled and reported too, which gives the fourth entry.
        bundled().handleSslError(handler, null);
        assertEquals(List.of("cancel", "cancel", "cancel", "cancel"), decisions);
        // The message carries the primary error and the host part of the error's URL, here
        // pay.example.
        assertEquals("WebView ssl error cancelled: primaryError=3, host=pay.example", reported.get(0).getMessage());
        assertEquals(4, reported.size());
    }
}
