/*
 * Runs a JDK HttpsServer on a free loopback port, using a key and certificate from test resources,
 * and counts every request it handles. The byte-array constructor answers every path with status
 * 200 and the given body. The handler constructor replaces that context with one that counts each
 * request and then delegates to the test's handler. Static helpers point the JVM's default
 * trust-store properties at a temporary store holding only the test certificate and clear them
 * again. awaitImage polls an ImageView until a loaded image appears.
 */
package ru.rustore.sdk.imaging;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.concurrent.atomic.AtomicInteger;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/** HTTPS server on 127.0.0.1 for the tests, with the self-signed certificate in tls/server.p12. */
public final class LocalHttpsServer implements AutoCloseable {
    /**
     * Incremented on the server's threads and read by the test thread, hence atomic.
     */
    public final AtomicInteger requests = new AtomicInteger();
    private final HttpsServer server;

    public LocalHttpsServer(byte[] body) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = resource("tls/server.p12")) {
            keyStore.load(in, "testpass".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "testpass".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        // The server is given no trust managers; it only presents its own certificate.
        context.init(keys.getKeyManagers(), new javax.net.ssl.TrustManager[0], null);
        // Port 0 lets the system choose a free port, which url reads back; backlog 0 takes the
        // system default.
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            // A zero length, as with the empty body the handler constructor starts from, makes the
            // JDK server use chunked encoding.
            exchange.sendResponseHeaders(200, body.length);
            // Closing the response body ends the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** A server whose answers the test writes (status, headers, body). */
    public LocalHttpsServer(com.sun.net.httpserver.HttpHandler handler) throws Exception {
        // Builds the full TLS setup with an empty body, then replaces only the root context, so
        // counting stays in the outer wrapper.
        this(new byte[0]);
        // The old context has to go first, because createContext throws on a path that is already
        // registered.
        server.removeContext("/");
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            handler.handle(exchange);
        });
    }

    public String url(String path) {
        // The port is the one the system assigned when the server was created.
        return "https://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** The test certificate as PEM text. */
    public static String certificatePem() throws Exception {
        try (InputStream in = resource("tls/server.pem")) {
            // PEM is ASCII text, so each byte decodes to one character.
            return new String(in.readAllBytes(), StandardCharsets.US_ASCII);
        }
    }

    /** Makes the platform's default trust store hold only the test certificate. */
    public static void trustInSystemStore() throws Exception {
        KeyStore trust = KeyStore.getInstance("PKCS12");
        // Loading with a null stream creates an empty store to fill in.
        trust.load(null, null);
        try (InputStream in = resource("tls/server.pem")) {
            trust.setCertificateEntry("test", CertificateFactory.getInstance("X.509").generateCertificate(in));
        }
        // The trust-store property takes a file path, so the store is written to a temporary file
        // that is deleted when the JVM exits.
        File file = File.createTempFile("trust", ".p12");
        file.deleteOnExit();
        try (OutputStream out = new java.io.FileOutputStream(file)) {
            trust.store(out, "testpass".toCharArray());
        }
        // These properties are read when the default SSL context is first built, so they must be
        // set before the code under test builds one.
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "testpass");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** Runs the main looper until the loader has set a bitmap (or crossfade) on the view. */
    public static Drawable awaitImage(ImageView view) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about 10 seconds, draining the looper each round so that work
        // posted from other threads reaches the view.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Drawable shown = view.getDrawable();
            // Either a crossfade or a plain bitmap counts, but a placeholder ColorDrawable does
            // not.
            if (shown instanceof TransitionDrawable || shown instanceof BitmapDrawable) return shown;
            Thread.sleep(20);
        }
        // Including the current drawable shows whether the view holds the placeholder, the error
        // drawable, or nothing.
        throw new AssertionError("no image shown, drawable " + view.getDrawable());
    }

    /** Gives the platform back its own default trust store. */
    public static void restoreSystemStore() {
        // Clearing affects only later reads; a default SSL context that has already been built
        // keeps its trust.
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        System.clearProperty("javax.net.ssl.trustStoreType");
    }

    private static InputStream resource(String name) {
        // Looks the name up on the test classpath and returns null when it is absent.
        return LocalHttpsServer.class.getClassLoader().getResourceAsStream(name);
    }

    @Override
    public void close() {
        // A zero delay stops at once, without waiting for open exchanges to finish.
        server.stop(0);
    }
}
