/*
 * Drives the measurement client of a MeasurementHost built on the Robolectric application, against
 * a loopback HttpServer and the engine's SQLite store. Tests hand work to onWorker, which blocks
 * on a latch until the task has run. They then check effects either in the raw_events table,
 * through rawEventParams, or in the FA log tag, through logged, which polls for about five
 * seconds. The server keeps each request body in uploaded and answers with the HTTP status written
 * in the request path, so the path chooses the upload outcome. setUp builds a new host and server
 * for each test, and tearDown stops the server.
 */
package app.measurement.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static com.rennotor.mergemonsters.Waits.awaitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import app.concurrent.EventRouter;
import com.google.android.gms.internal.measurement.h8;
import com.google.android.gms.internal.measurement.jb;
import com.google.android.gms.measurement.internal.zzt;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The measurement client's worker tasks (event, upload, config, consent, idle disconnect) and the deferred deep link. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementClientTest {
    /**
     * Rebuilt in setUp for every test; service is its engine, so both work on one store.
     */
    private MeasurementHost host;
    private AppMeasurementImpl service;
    private HttpServer server;
    /**
     * Body of the latest request the server received; null until a request arrives or after a test
     * clears it.
     */
    private final AtomicReference<byte[]> uploaded = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        host = new MeasurementHost(RuntimeEnvironment.getApplication());
        service = host.engine;
        // The stand-in upload server: it keeps the batch and answers with the status in the path.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Port 0 lets the system pick a free port, which upload() reads back from getAddress().
        // The handler parses the path after its leading slash as the status, so "/204" answers 204
        // and "/503" answers 503.
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            uploaded.set(body.toByteArray());
            // A response length of -1 sends no body; the exchange is closed right after the
            // headers.
            exchange.sendResponseHeaders(Integer.parseInt(exchange.getRequestURI().getPath().substring(1)), -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        // Delay 0 stops the server without waiting for open exchanges, before the next test's
        // setUp creates another.
        server.stop(0);
    }

    /** Runs the task on the measurement worker and waits for it. */
    static void onWorker(MeasurementHost host, Runnable task) throws InterruptedException {
        // The latch is counted down in finally, so a task that throws still releases the wait; the
        // assertion shows only that the task ended within 10 seconds, not that it succeeded.
        CountDownLatch done = new CountDownLatch(1);
        host.coreComponent.y(() -> {
            try {
                task.run();
            } finally {
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    /**
     * Polls the FA log up to 500 times at 10 ms, about five seconds, because the message may
     * appear after the call returns; it returns false instead of failing so callers can assert on
     * it.
     */
    static boolean logged(String text) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            if (ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.contains(text))) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    /**
     * Builds a new UploadTask on the service, calls initialize() before use, and sends a
     * three-byte batch on the worker to the local server, with the path choosing the status the
     * server answers.
     */
    private void upload(String path) throws InterruptedException {
        UploadTask uploader = new UploadTask(service, 0);
        uploader.initialize();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        onWorker(host, () -> uploader.uploadBatch("app", new UploadRequest(url, null), new jb(new byte[] {1, 2, 3}), new AppEventHandler(service)));
    }

    /** Waits for the service store's first raw event of that name and returns its params. */
    private Bundle rawEventParams(String name) throws InterruptedException {
        SQLiteDatabase store = service.storage.e0();
        // The row may be written after the logging call returns, so the query waits until at least
        // one matching row exists; only the first such row is read.
        awaitUntil(() -> DatabaseUtils.queryNumEntries(store, "raw_events", "name=?", new String[] {name}) > 0);
        try (Cursor row = store.rawQuery("SELECT params FROM raw_events WHERE name=?", new String[] {name})) {
            row.moveToFirst();
            // The params column holds marshalled Parcel bytes: they are unmarshalled into a new
            // Parcel, rewound to position 0 before readBundle, and the Parcel is then recycled.
            Parcel parcel = Parcel.obtain();
            byte[] bytes = row.getBlob(0);
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Bundle params = parcel.readBundle(getClass().getClassLoader());
            parcel.recycle();
            return params;
        }
    }

    /** A logged event is kept in the service's store and reads back. */
    @Test
    public void loggedEventIsKeptInTheServiceStore() throws Exception {
        Bundle params = new Bundle();
        params.putLong("level", 3);
        // The row must read back the long param 3 and hold "app" as both app_id and origin, which
        // the query joins into "app app".
        new AppEventHandler(service).onEventLogged("app", params, "level_up");
        assertEquals(3L, rawEventParams("level_up").getLong("level"));
        assertEquals("app app", DatabaseUtils.stringForQuery(service.storage.e0(), "SELECT app_id || ' ' || origin FROM raw_events", null));
    }

    /** The SDK's error auto event reaches the bound service's store. */
    @Test
    public void errorAutoEventReachesTheServiceStore() throws Exception {
        Bundle params = new Bundle();
        params.putString("_ev", "bad name");
        // The router gets a null origin and a bundle carrying _ev; the store must end up with an
        // _err raw event whose _ev is still "bad name".
        new EventRouter(host.eventLogger, 0).onEventLogged(null, params, "level_up");
        assertEquals("bad name", rawEventParams("_err").getString("_ev"));
    }

    /** Config read mode 2 registers its event callback for the host's app. */
    @Test
    public void configReadRegistersItsEventCallbackForTheHostApp() throws Exception {
        AtomicReference<zzt> metadata = new AtomicReference<>();
        // The proxy answers every MeasurementServiceApi call with null and keeps the zzt passed to
        // registerEventCallback, so the test can read its field a.
        MeasurementServiceApi api = (MeasurementServiceApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {MeasurementServiceApi.class}, (proxy, method, args) -> {
                    if (method.getName().equals("registerEventCallback")) {
                        metadata.set((zzt) args[0]);
                    }
                    return null;
                });
        // The connection is made on the worker before the config task runs, so mode 2 has a
        // connected service to register with; the registered a must equal the application's
        // package name.
        onWorker(host, () -> host.serviceConnector().onConnected(api));
        onWorker(host, new ConfigReaderTask(new MeasurementManager(host), new AtomicReference<>(), 2));
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), metadata.get().a);
    }

    @Test
    public void workerTasksUploadReadConfigApplyConsentAndDisconnect() throws Exception {
        // Status 204 counts as a success: the log shows the code, and the server received all
        // three bytes of the batch.
        upload("/204");
        assertTrue(logged("Successful upload. Got network response. code, size: 204"));
        assertEquals(3, uploaded.get().length);

        MeasurementManager manager = new MeasurementManager(host);
        // The flag is set under the host's own app id, so mode 0 reads back 42; mode 1 must then
        // leave the Integer -2 in the same reference.
        host.config.set(host.getAppInfo().getAppId(), MeasurementFlags.configLongFlag, 42L);
        AtomicReference<Object> value = new AtomicReference<>();
        onWorker(host, new ConfigReaderTask(manager, value, 0));
        assertEquals(42L, value.get());
        onWorker(host, new ConfigReaderTask(manager, value, 1));
        assertEquals(-2, value.get());

        h8 consent = new h8();
        consent.granted.put("analytics_storage", true);
        // After DelayedUploadTask runs, manager.consent must be this same h8 instance, not a copy.
        onWorker(host, new DelayedUploadTask(manager, consent, 1000L, false, 0));
        assertSame(consent, manager.consent);

        ServiceConnector connector = host.serviceConnector();
        // Every call to this proxy returns null; once connected, IdleDisconnectTask must
        // disconnect the connector and log the inactivity message.
        MeasurementServiceApi api = (MeasurementServiceApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {MeasurementServiceApi.class}, (proxy, method, args) -> null);
        onWorker(host, () -> connector.onConnected(api));
        onWorker(host, new IdleDisconnectTask(connector, host, 0));
        assertFalse(connector.isConnected());
        assertTrue(logged("Inactivity, disconnecting from the service"));
    }

    @Test
    public void failedOrUnparsableUploadsAreOnlyLogged() throws Exception {
        // A 503 answer is only logged as a failed upload to retry later; nothing is thrown to the
        // test.
        upload("/503");
        assertTrue(logged("Network upload failed. Will retry later. code, error: 503"));
        // Clearing uploaded lets the next step show that nothing reaches the server: a URL with a
        // space in its host cannot be parsed, so the batch is only logged.
        uploaded.set(null);
        UploadTask uploader = new UploadTask(service, 0);
        uploader.initialize();
        onWorker(host, () -> uploader.uploadBatch("app", new UploadRequest("http://bad host/", Collections.emptyMap()), new jb(new byte[0]), new AppEventHandler(service)));
        assertTrue(logged("Failed to parse URL. Not uploading MeasurementBatch. appId: app, http://bad host/"));
        assertNull(uploaded.get());
    }

    @Test
    public void eventWithoutAppIdIsDropped() throws Exception {
        // An empty app id drops the event, leaving only a log line that names it.
        new AppEventHandler(service).onEventLogged("", new Bundle(), "level_up");
        assertTrue(logged("AppId not known when logging event: level_up"));
    }

    @Test
    public void deferredDeepLinkLogsItsCampaignAndKeepsOnlyLinksTheDeviceOpens() throws Exception {
        EventRouter router = new EventRouter(new HostReference(host), 0);
        String link = "game://open?utm_campaign=spring";
        // Registering an activity of this package for ACTION_VIEW on the link lets the package
        // manager resolve it. The second link, with no such handler, fails validation and leaves
        // the stored link unchanged.
        ResolveInfo opener = new ResolveInfo();
        opener.activityInfo = new ActivityInfo();
        opener.activityInfo.packageName = RuntimeEnvironment.getApplication().getPackageName();
        opener.activityInfo.name = "Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), opener);
        // The resolvable link sets deepLinkRetrieved, is stored under "deeplink" and logs its
        // campaign. It also writes a _cmp raw event with _cis "ddp" and gclid "g1".
        router.onResponse(200, null, ("{\"deeplink\":\"" + link + "\",\"gclid\":\"g1\",\"timestamp\":1.5}").getBytes());
        assertTrue(host.preferences.deepLinkRetrieved.get());
        assertEquals(link, host.preferences.preferences.getString("deeplink", null));
        assertTrue(logged("campaign=spring"));
        Bundle campaign = rawEventParams("_cmp");
        assertEquals("ddp g1", campaign.getString("_cis") + " " + campaign.getString("gclid"));

        router.onResponse(200, null, "{\"deeplink\":\"nowhere://x\",\"gclid\":\"g2\"}".getBytes());
        assertTrue(logged("Deferred Deep Link validation failed. gclid, gbraid, deep link: g2, , nowhere://x"));
        assertEquals(link, host.preferences.preferences.getString("deeplink", null));
        // A 500 with no body and no exception is only logged, with the exception printed as null.
        router.onResponse(500, null, null);
        assertTrue(logged("Network Request for Deferred Deep Link failed. response, exception: 500, null"));
    }
}
