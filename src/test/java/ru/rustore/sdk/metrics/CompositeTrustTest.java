/*
 * Checks two trust managers built from lists of PEM certificate strings against the single test
 * certificate of the local HTTPS server helper. A chain passes when either the bundled list or the
 * system store trusts it. It is rejected with CertificateException when neither does. Tests may
 * add the certificate to the system store, so the store is restored after each test.
 */
package ru.rustore.sdk.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import javax.net.ssl.X509TrustManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.rustore.sdk.imaging.LocalHttpsServer;
import ru.rustore.sdk.imaging.internal.CertificateProvider;
import ru.rustore.sdk.metrics.internal.network.ssl.CompositeX509TrustManager;
import ru.rustore.sdk.metrics.internal.network.ssl.CompositeX509TrustManagerApi24;

@RunWith(RobolectricTestRunner.class)
public class CompositeTrustTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Both constructors take an ArrayList<String>, so every check runs against the plain manager
     * and the Api24 manager alike.
     */
    private static final List<Function<ArrayList<String>, X509TrustManager>> MANAGERS = Arrays.asList(
            CompositeX509TrustManager::new, CompositeX509TrustManagerApi24::new);

    @After
    public void restoreSystemStore() {
        LocalHttpsServer.restoreSystemStore();
    }

    private static X509Certificate[] testChain() throws Exception {
        // Parses the helper's PEM text into a chain of one X.509 certificate.
        byte[] pem = LocalHttpsServer.certificatePem().getBytes(StandardCharsets.US_ASCII);
        return new X509Certificate[] {(X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(pem))};
    }

    @Test
    public void bundledCertificatesSkipEmptyFilesAndAllParse() {
        List<String> bundled = new CertificateProvider(context).invoke();
        // The provider is expected to return six certificates, each in PEM form, and the Api24
        // manager is then built from the same list.
        assertEquals(6, bundled.size());
        for (String pem : bundled) assertTrue(pem.startsWith("-----BEGIN CERTIFICATE-----"));
        new CompositeX509TrustManagerApi24(new ArrayList<>(bundled));
    }

    @Test
    public void chainTrustedByTheBundledCertificatesPasses() throws Exception {
        ArrayList<String> bundled = new ArrayList<>(List.of(LocalHttpsServer.certificatePem()));
        for (Function<ArrayList<String>, X509TrustManager> manager : MANAGERS) {
            manager.apply(bundled).checkServerTrusted(testChain(), "RSA");
        }
        assertEquals(1, new CompositeX509TrustManagerApi24(bundled)
                .checkServerTrusted(testChain(), "RSA", "127.0.0.1").size());
    }

    @Test
    public void chainTrustedByTheSystemStorePasses() throws Exception {
        // The test certificate goes into the system store while the bundled list is empty, so only
        // the system store can vouch for the chain.
        LocalHttpsServer.trustInSystemStore();
        for (Function<ArrayList<String>, X509TrustManager> manager : MANAGERS) {
            manager.apply(new ArrayList<>()).checkServerTrusted(testChain(), "RSA");
        }
    }

    @Test
    public void chainTrustedByNeitherStoreIsRejected() throws Exception {
        // Uses the real bundled certificates with the system store as restored; none of them is
        // expected to vouch for the test certificate.
        ArrayList<String> bundled = new ArrayList<>(new CertificateProvider(context).invoke());
        for (Function<ArrayList<String>, X509TrustManager> manager : MANAGERS) {
            X509TrustManager trust = manager.apply(bundled);
            assertThrows(CertificateException.class, () -> trust.checkServerTrusted(testChain(), "RSA"));
        }
    }
}
