/*
 * Tests the pay client's HTTP pieces: building an acknowledge request, sending it to a local HTTPS
 * server through TlsRetryExecutor with a composite trust manager, and the executor's fallback
 * rule. The executor gets a URL and a function that performs the call. In these tests, a TLS-type
 * failure on a host that HostResolver maps to another host is retried once on that host, and on
 * success FallbackState is turned on, so later calls go straight to the fallback host. Other
 * errors are rethrown as they are, and a failed retry rethrows the first error with the retry's
 * error suppressed on it. Host checks and PEM public-key parsing are covered too.
 */
package ru.rustore.sdk.pay.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.URL;
import java.security.interfaces.RSAPublicKey;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.TrustManager;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ru.rustore.sdk.imaging.LocalHttpsServer;
import ru.rustore.sdk.pay.model.AcknowledgementState;
import ru.rustore.sdk.pay.model.DeveloperPayload;
import ru.rustore.sdk.pay.model.PurchaseId;

@RunWith(RobolectricTestRunner.class)
public class HttpPlumbingTest {

    /**
     * Sends one HTTPS request over a TLSv1.2 context whose only trust manager is composed from the
     * given PEM list, with a hostname verifier bound to the URL. The body is left empty because
     * only the status code is checked.
     */
    private static HttpResponse get(String address, List<String> bundled) throws Exception {
        URL url = new URL(address);
        SSLContext tls = SSLContext.getInstance("TLSv1.2");
        tls.init(null, new TrustManager[] {CompositeTrustManagerFactory.createTrustManager(bundled)}, null);
        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
        connection.setSSLSocketFactory(tls.getSocketFactory());
        connection.setHostnameVerifier(HostVerifiers.hostVerifier(url));
        return new HttpResponse(url, connection.getResponseCode(), "");
    }

    @Test
    public void acknowledgeRequestReachesTheServerOverBundledTrust() throws Exception {
        ApiRequest.RawRequest request = new AcknowledgeRequest(new PurchaseId("p-1"), new DataHolder2(new PaymentDataSource()),
                AcknowledgementState.ACKNOWLEDGED, new DeveloperPayload("order 7")).invoke();
        // The path is relative, with no leading slash, so the test prepends "/" when it builds the
        // server URL.
        assertEquals("api/v1/purchases/p-1/acknowledge", request.getUrl());
        JSONObject body = new JSONObject(request.getBody());
        assertEquals("ACKNOWLEDGED", body.getString("acknowledgementState"));
        assertEquals("order 7", body.getString("developerPayload"));

        // The server answers with an empty body, and its request counter shows how many calls got
        // past the handshake.
        try (LocalHttpsServer server = new LocalHttpsServer(new byte[0])) {
            TlsRetryExecutor executor = new TlsRetryExecutor(new ClientSettings(),
                    new HostResolver(Collections.emptyMap()), new FallbackState());
            String trusted = LocalHttpsServer.certificatePem();
            HttpResponse response = executor.executeWithFallback(server.url("/" + request.getUrl()),
                    url -> { try { return get(url, List.of(trusted)); } catch (Exception e) { throw new RuntimeException(e); } });
            assertEquals(200, response.getCode());
            // Not trusted by the system store and no fallback host: the TLS failure comes out.
            assertThrows(RuntimeException.class, () -> executor.executeWithFallback(server.url("/"),
                    url -> { try { return get(url, new ArrayList<>()); } catch (Exception e) { throw new RuntimeException(e); } }));
            // Only the first call reached the server; the second failed the handshake with an
            // empty bundled list and, with no host mapping, was not retried.
            assertEquals(1, server.requests.get());
        }
    }

    @Test
    public void tlsFailureRetriesOnceOnTheFallbackHostAndStaysThere() throws Exception {
        FallbackState state = new FallbackState();
        TlsRetryExecutor executor = new TlsRetryExecutor(new ClientSettings(),
                new HostResolver(Map.of("pay.example", "backup.example")), state);
        List<String> called = new ArrayList<>();
        HttpResponse ok = new HttpResponse(new URL("https://backup.example/x"), 200, "");
        HttpResponse response = executor.executeWithFallback("https://pay.example/x", url -> {
            called.add(url);
            // The cause chain RuntimeException, IOException, CertificateException is treated as a
            // TLS failure here, since the call is retried on backup.example.
            if (url.contains("pay.example")) throw new RuntimeException(new IOException(new CertificateException("untrusted")));
            return ok;
        });
        assertSame(ok, response);
        assertEquals(List.of("https://pay.example/x", "https://backup.example/x"), called);
        // After a successful retry the fallback flag stays on.
        assertTrue(state.getEnabled().get());
        executor.executeWithFallback("https://pay.example/y", url -> { called.add(url); return ok; });
        // The second call sent path y straight to backup.example, without trying pay.example
        // first.
        assertEquals("https://backup.example/y", called.get(2));
    }

    @Test
    public void otherErrorsAndAFailedRetryAreNotHidden() {
        FallbackState state = new FallbackState();
        TlsRetryExecutor executor = new TlsRetryExecutor(new ClientSettings(),
                new HostResolver(Map.of("pay.example", "backup.example")), state);
        IllegalStateException plain = new IllegalStateException("500");
        // A non-TLS exception comes back as the same instance, with no retry.
        assertSame(plain, assertThrows(IllegalStateException.class,
                () -> executor.executeWithFallback("https://pay.example/x", url -> { throw plain; })));
        SSLHandshakeException first = new SSLHandshakeException("primary");
        SSLHandshakeException second = new SSLHandshakeException("fallback");
        SSLHandshakeException thrown = assertThrows(SSLHandshakeException.class, () -> executor.executeWithFallback(
                "https://pay.example/x", url -> { throw url.contains("backup") ? sneaky(second) : sneaky(first); }));
        // When both hosts fail, the primary's exception is thrown with the fallback's as its first
        // suppressed exception, and the flag stays off.
        assertSame(first, thrown);
        assertSame(second, thrown.getSuppressed()[0]);
        assertFalse(state.getEnabled().get());
    }

    @Test
    public void hostVerifierAcceptsOnlyTheExactHostAndPemKeysParse() throws Exception {
        // The host match is case-sensitive: "PAY.example" is rejected for pay.example.
        assertFalse(HostVerifiers.verifyHost(new URL("https://pay.example/"), "PAY.example", null));
        java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        byte[] encoded = generator.generateKeyPair().getPublic().getEncoded();
        // Builds PEM text from the generated key's encoded form: base64 in 64-character lines
        // between the PUBLIC KEY header and footer.
        String pem = "-----BEGIN PUBLIC KEY-----\n" + Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(encoded)
                + "\n-----END PUBLIC KEY-----\n";
        // The parsed key keeps the 1024-bit modulus of the generated pair.
        assertEquals(1024, ((RSAPublicKey) PublicKeyParser.parse(new PublicKeyInfo(pem))).getModulus().bitLength());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
