/*
 * Robolectric tests for the datatransport upload path and its local event store. The first test
 * runs a JDK HttpServer on loopback and checks what the upload sends: method, NID cookie, API key
 * header, user agent and gzip JSON body. It also checks how the reply's wait time and NID cookie,
 * a redirect and a refused connection come back as results. The second test writes event rows
 * straight into SQLite, runs the clean-up, the dropped-event report and the metrics upload against
 * the store, and counts what is left. The request helper builds each upload request around one
 * fixed event.
 */
package io.bidmachine.media3.exoplayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.gms.internal.ads.ic;
import com.google.android.gms.internal.consent_sdk.b;
import com.sun.net.httpserver.HttpServer;

import io.bidmachine.media3.exoplayer.analytics.e;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Datatransport: the CCT upload against a local stand-in server, and the event store's clean-up. */
@RunWith(RobolectricTestRunner.class)
public class DatatransportTest {

    @Test
    public void cctUploadPostsGzipJsonAndReadsWaitAndNidCookie() throws Exception {
        // Filled by the /log handler with the method, Cookie, X-Goog-Api-Key, User-Agent and the
        // unzipped body, and checked after the call returns.
        String[] seen = new String[5];
        // Port 0 takes a free loopback port, which is read back to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/log", exchange -> {
            seen[0] = exchange.getRequestMethod();
            seen[1] = exchange.getRequestHeaders().getFirst("Cookie");
            seen[2] = exchange.getRequestHeaders().getFirst("X-Goog-Api-Key");
            seen[3] = exchange.getRequestHeaders().getFirst("User-Agent");
            seen[4] = new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(body)) {
                // The reply is gzipped too and marked with Content-Encoding, so the 3000 ms wait
                // can only be read after decompressing it.
                gzip.write("{\"nextRequestWaitMillis\":3000}".getBytes(StandardCharsets.UTF_8));
            }
            exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            // Two cookies in one header; the test expects xyz=1 back, the NID value with its own
            // equals sign kept.
            exchange.getResponseHeaders().add("Set-Cookie", "a=b; NID=xyz=1");
            exchange.sendResponseHeaders(200, body.size());
            try (OutputStream out = exchange.getResponseBody()) {
                body.writeTo(out);
            }
        });
        server.createContext("/moved", exchange -> {
            exchange.getResponseHeaders().add("Location", "https://upload.test/log");
            // A 302 with no body and a Location header; the test expects the code and the target
            // URL back, not a request to upload.test.
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        e backend = new e(new q0.b(new c4.c_2(new c4.e(null, null, null, false)), 10000), 0);
        try {
            ic response = backend.d(request(base + "/log", "nid-1", "key-1"));
            assertEquals(200, response.code);
            assertEquals(3000, response.nextRequestMillis);
            assertEquals("xyz=1", response.cookie);
            assertEquals("POST", seen[0]);
            assertEquals("NID=nid-1", seen[1]);
            assertEquals("key-1", seen[2]);
            assertEquals("datatransport/5.0.0 android/", seen[3]);
            // The unzipped body is one JSON object whose events array holds exactly the one event
            // built by request().
            JSONArray events = new JSONObject(seen[4]).getJSONArray("events");
            assertEquals(1, events.length());
            assertEquals(1000, events.getJSONObject(0).getLong("eventTimeMs"));
            assertEquals("level_up", events.getJSONObject(0).getString("source"));

            ic redirect = backend.d(request(base + "/moved", null, null));
            assertEquals(302, redirect.code);
            assertEquals(new URL("https://upload.test/log"), redirect.redirectUrl);
        } finally {
            server.stop(0);
        }
        // Binding and then closing a socket leaves a loopback port with nothing listening; the
        // refused connection is expected to come back as code 500.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        assertEquals(500, backend.d(request("http://127.0.0.1:" + closedPort + "/log", null, null)).code);
    }

    @Test
    public void eventStoreDropsOldEventsCountsThemAndClearsAfterMetricsUpload() {
        z0.j_2 schema = new z0.j_2(RuntimeEnvironment.getApplication(), "datatransport-test.db");
        z0.h_2 store = (z0.h_2) new io.bidmachine.media3.exoplayer.mediacodec.b(0, new u0.c_2(schema), new u0.c_2("pkg")).get_2();
        SQLiteDatabase database = schema.getWritableDatabase();
        long now = System.currentTimeMillis();
        // One day is 86,400,000 ms; two cct events and one fll event are 8 or 9 days old, and one
        // cct event is current.
        long day = 24 * 60 * 60 * 1000L;
        insertEvent(database, "cct", now - 8 * day);
        insertEvent(database, "cct", now - 9 * day);
        insertEvent(database, "fll", now - 8 * day);
        insertEvent(database, "cct", now);
        // A zero last upload time, so the later check that it is at least now shows that it was
        // updated.
        database.execSQL("INSERT INTO global_log_event_state (last_metrics_upload_ms) VALUES (0)");

        // The first run is expected to remove the three old events and return their count.
        assertEquals(3, new e(store, 28).execute());
        Map dropped = ((v0.a_2) new e(store, 27).execute()).droppedByLogSource;
        // Dropped counts are grouped by transport name, and the second element of each entry is
        // the count: 2 for cct, 1 for fll.
        assertArrayEquals(new long[] {1, 2}, (long[]) ((List) dropped.get("cct")).get(0));
        assertEquals(1, ((long[]) ((List) dropped.get("fll")).get(0))[1]);

        // This run returns null, empties log_event_dropped and moves last_metrics_upload_ms to now
        // or later, while the current event stays in events.
        assertNull(new e(new y0.e(null, null, null, null, null, null, null, null, store), 0).execute());
        assertEquals(0, count(database, "SELECT COUNT(*) FROM log_event_dropped"));
        assertEquals(1, count(database, "SELECT COUNT(*) FROM events"));
        assertTrue(count(database, "SELECT last_metrics_upload_ms FROM global_log_event_state") >= now);

        // The backend registry finds the CCT factory the manifest names.
        io.bidmachine.media3.exoplayer.mediacodec.b registry = new io.bidmachine.media3.exoplayer.mediacodec.b(RuntimeEnvironment.getApplication());
        assertSame(CctBackendFactory.class, registry.u("cct").getClass());
        // An unknown transport name gives null rather than an exception.
        assertNull(registry.u("flg"));
        schema.close();
    }

    /**
     * Builds a request with the URL, one event at 1000 ms from source level_up, the NID cookie
     * value and the API key; the redirect and closed-port calls pass null for both.
     */
    private static b request(String url, String nid, String apiKey) throws Exception {
        b request = new b(22, false);
        request.b_3 = new URL(url);
        request.c = new r0.m_2(List.of(Map.of("eventTimeMs", 1000, "source", "level_up")));
        request.d_3 = nid;
        request.e = apiKey;
        return request;
    }

    private static void insertEvent(SQLiteDatabase database, String transport, long timestampMs) {
        ContentValues values = new ContentValues();
        values.put("transport_name", transport);
        values.put("timestamp_ms", timestampMs);
        database.insert("events", null, values);
    }

    /**
     * Returns the first column of the first row, so the query must return at least one row; it
     * serves both the COUNT(*) checks and the upload time.
     */
    private static long count(SQLiteDatabase database, String query) {
        try (Cursor cursor = database.rawQuery(query, new String[0])) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }
}
