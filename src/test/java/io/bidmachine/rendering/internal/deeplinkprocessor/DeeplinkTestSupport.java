/*
 * Runs a local HTTPS server that logs each request path and answers by path prefix, and makes
 * HttpsURLConnection trust it while the object is open. The constructor starts the server, loads
 * tls/server.pem into an in-memory trust store, and installs an SSL socket factory built from that
 * store as the process-wide default. close puts back the factory saved when the object was created
 * and then stops the server. Tests therefore open it in try-with-resources, so connections made
 * afterwards use the saved default again.
 */
package io.bidmachine.rendering.internal.deeplinkprocessor;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import ru.rustore.sdk.imaging.LocalHttpsServer;

/**
 * A local click server (/proxy redirects to /landing, /inline to /details, /empty answers 204,
 * /gone 404, anything else 200) that HTTPS connections trust while a test runs.
 */
final class DeeplinkTestSupport implements AutoCloseable {
    /**
     * Holds the full request URI, query included, in arrival order; tests poll it from their own
     * thread, hence a concurrent list.
     */
    final List<String> paths = new CopyOnWriteArrayList<>();
    final LocalHttpsServer server;
    /**
     * Field initialisers run before the constructor body, so this holds the default factory from
     * before the replacement below.
     */
    private final SSLSocketFactory systemFactory = HttpsURLConnection.getDefaultSSLSocketFactory();

    DeeplinkTestSupport() throws Exception {
        server = new LocalHttpsServer(exchange -> {
            // The request URI includes the query, so /details?id=com.example.game is logged whole
            // and falls through to 200.
            String path = exchange.getRequestURI().toString();
            paths.add(path);
            int status = 200;
            // These are prefix checks, so a path such as /proxy?x also redirects.
            if (path.startsWith("/proxy")) {
                exchange.getResponseHeaders().add("Location", url("/landing"));
                status = 302;
            } else if (path.startsWith("/inline")) {
                exchange.getResponseHeaders().add("Location", url("/details?id=com.example.game"));
                status = 302;
            } else if (path.startsWith("/empty")) {
                status = 204;
            } else if (path.startsWith("/gone")) {
                status = 404;
            }
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        KeyStore trust = KeyStore.getInstance("PKCS12");
        // Loading with nulls creates an empty store, which then holds only the test certificate.
        trust.load(null, null);
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("tls/server.pem")) {
            trust.setCertificateEntry("test", CertificateFactory.getInstance("X.509").generateCertificate(in));
        }
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(trust);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trustManagers.getTrustManagers(), null);
        // Replaces the default for every HttpsURLConnection in the process, not only the
        // connections this test opens.
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    String url(String path) {
        return server.url(path);
    }

    @Override
    public void close() {
        HttpsURLConnection.setDefaultSSLSocketFactory(systemFactory);
        server.close();
    }
}
