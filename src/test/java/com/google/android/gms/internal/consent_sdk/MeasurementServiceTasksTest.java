/*
 * Runs x_2 tasks of kinds 9 and 12 to 19 against a MeasurementHost's engine and checks the effects
 * in the engine's maps and SQLite tables. The service-side kinds go through a ServiceBinderImpl on
 * that engine and record user attributes, conditional properties, trigger URIs, diagnostic signals
 * and batch upload statuses. The client-side kinds go through the host's ServiceConnector and
 * reach a service only once one is set. Each test gets a new host and engine, app names the app
 * "app", and closeStore closes the store afterwards.
 */
package com.google.android.gms.internal.consent_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static com.rennotor.mergemonsters.Waits.awaitUntil;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import app.measurement.service.MeasurementHost;
import app.measurement.service.MeasurementServiceApi;
import app.measurement.service.ServiceConnector;
import com.google.android.gms.internal.measurement.m9;
import com.google.android.gms.internal.measurement.n9;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzba;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzt;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import measurement.MeasurementEngine;
import measurement.ServiceBinderImpl;
import measurement.TriggerUriCallback;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The measurement service tasks of x_2 (kinds 9-19). */
@RunWith(RobolectricTestRunner.class)
public class MeasurementServiceTasksTest {
    private MeasurementHost host;
    private MeasurementEngine engine;
    private ServiceBinderImpl binder;
    private final zzt app = new zzt();

    @Before
    public void setUp() {
        host = new MeasurementHost(RuntimeEnvironment.getApplication());
        engine = host.engine;
        binder = new ServiceBinderImpl(engine);
        app.a = "app";
        app.h = true;
    }

    @After
    public void closeStore() {
        // Every test opens the store through the engine, so it is closed after each one.
        engine.storage.e0().close();
    }

    @Test
    public void serviceTasksRecordOnTheEngine() throws Exception {
        Bundle referrer = new Bundle();
        referrer.putString("_cis", "referrer API");
        // The SDK's event goes through the host's connector to the bound service.
        host.eventLogger.logEvent("auto", referrer, "_cmp");
        // Two events reach the store by two routes: the host's logger and the binder's
        // encodeEvent. awaitUntil waits for both rows; sorted by name, the _cmp event logged
        // through the host reads back as "_cmpx".
        binder.encodeEvent(new zzba("level_up", null, "app", 2L, 0L), "app");
        awaitUntil(() -> DatabaseUtils.queryNumEntries(engine.storage.e0(), "raw_events") == 2);
        assertEquals("_cmpx,level_up", DatabaseUtils.stringForQuery(engine.storage.e0(), "SELECT group_concat(name) FROM (SELECT name FROM raw_events ORDER BY name)", null));

        // Kind 12 with a value sets the attribute "tier"; the same kind with a null value removes
        // the key instead of storing null.
        new x_2(12, new zzok(1L, "gold", "tier", "app"), app, binder).run();
        assertEquals("gold", engine.userAttributes.get("tier"));
        new x_2(12, new zzok(2L, null, "tier", "app"), app, binder).run();
        assertFalse(engine.userAttributes.containsKey("tier"));
        // Kind 9 takes a zzah wrapping a zzok for "beta" and must leave an entry under "beta" in
        // conditionalProperties.
        new x_2(9, new zzah("app", "app", new zzok(1L, "on", "beta", "app"), 1L, false, null, null, 0L, null, 0L, null), app, binder).run();
        assertTrue(engine.conditionalProperties.containsKey("beta"));

        List<Integer> replies = new ArrayList<>();
        // Kind 13 answers through TriggerUriCallback. The Binder checks the interface token, then
        // records the transaction code and the first int written, which must be 2 and 0.
        new x_2(13, "app", binder, new TriggerUriCallback(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
                replies.add(code);
                replies.add(data.readInt());
                return true;
            }
        })).run();
        assertEquals(List.of(2, 0), replies);

        zzas signal = new zzas();
        signal.a = "sig";
        signal.b = "v";
        // Kind 15 with a single zzas writes exactly one diagnostic_signals row.
        new x_2(15, binder, app, List.of(signal)).run();
        assertEquals(1, DatabaseUtils.queryNumEntries(engine.storage.e0(), "diagnostic_signals"));
    }

    /**
     * Inserts an upload_queue row for "app" with the given upload_type and returns its rowid, the
     * id that status() reports on.
     */
    private long queue(int type) {
        ContentValues row = new ContentValues();
        row.put("app_id", "app");
        row.put("upload_uri", "https://sgtm.test/upload");
        row.put("upload_type", type);
        return engine.storage.e0().insert("upload_queue", null, row);
    }

    /**
     * Kind 14 takes a zzaf whose a is the queue rowid, b the status code from m9's d(), and c the
     * rowid of a related signal row, with 0 used when there is none.
     */
    private void status(long rowId, m9 status, long signalRowId) {
        zzaf update = new zzaf();
        update.a = rowId;
        update.b = status.d();
        update.c = signalRowId;
        new x_2(14, binder, app, update).run();
    }

    @Test
    public void batchUploadStatusDrivesTheQueue() {
        SQLiteDatabase db = engine.storage.e0();
        long failed = queue(n9.SGTM_CLIENT.d());
        // A backoff and then a failure on the same row raise its retry_count to 2 and leave a
        // backoff state keyed by its upload URI.
        status(failed, m9.BACKOFF, 0L);
        status(failed, m9.FAILURE, 0L);
        assertEquals(2, DatabaseUtils.longForQuery(db, "SELECT retry_count FROM upload_queue WHERE rowid=?", new String[] {String.valueOf(failed)}));
        assertTrue(engine.backoffStates.containsKey("https://sgtm.test/upload"));

        long sent = queue(n9.SGTM_CLIENT.d());
        long signal = queue(n9.GOOGLE_SIGNAL_PENDING.d());
        // Success deletes the sent row and clears the URI's backoff state. It also turns the
        // signal row named in c from GOOGLE_SIGNAL_PENDING into GOOGLE_SIGNAL and schedules an
        // upload for "app".
        status(sent, m9.SUCCESS, signal);
        assertFalse(engine.backoffStates.containsKey("https://sgtm.test/upload"));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "upload_queue", "rowid=?", new String[] {String.valueOf(sent)}));
        assertEquals(n9.GOOGLE_SIGNAL.d(), DatabaseUtils.longForQuery(db, "SELECT upload_type FROM upload_queue WHERE rowid=?", new String[] {String.valueOf(signal)}));
        assertTrue(engine.uploadsScheduled.contains("app"));
    }

    @Test
    public void clientTasksAskTheServiceOnlyWhenConnectedAndConsented() throws Exception {
        ServiceConnector client = host.serviceConnector();
        List<String> calls = new ArrayList<>();
        AtomicReference<String> id = new AtomicReference<>("old");
        // With no service set on the connector, kind 16 leaves the reference at "old".
        new x_2(16, id, app, client).run();
        assertEquals("old", id.get());

        // The proxy records each method name and answers getAppInstanceId with "id-1" and every
        // other call with null.
        client.service = (MeasurementServiceApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {MeasurementServiceApi.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return method.getName().equals("getAppInstanceId") ? "id-1" : null;
                });
        CountDownLatch done = new CountDownLatch(1);
        // The three client tasks run inside one block, so their calls are recorded in order: kind
        // 16 calls getAppInstanceId, kind 18 calls asBinder and then recordDiagnosticSignals, and
        // kind 19 calls updateBatchUploadStatus.
        host.coreComponent.y(() -> {
            new x_2(16, id, app, client).run();
            new x_2(18, client, app, Collections.singletonList(new zzas())).run();
            new x_2(19, client, app, new zzaf()).run();
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("getAppInstanceId", "asBinder", "recordDiagnosticSignals", "updateBatchUploadStatus"), calls);
        assertEquals("id-1", id.get());
        // The id from the service is written both to the reference and to
        // host.preferences.appInstanceId.
        assertEquals("id-1", host.preferences.appInstanceId.get());

        // With analytics storage consent stored as false, kind 17 must answer with a Bundle whose
        // "value" is null and leave the cached instance id unset.
        host.preferences.preferences.edit().putBoolean("consent_ANALYTICS_STORAGE", false).commit();
        Bundle[] answer = new Bundle[1];
        new x_2(17, app, (com.google.android.gms.internal.measurement.a7_2) result -> answer[0] = result, client).run();
        assertNull(answer[0].getString("value"));
        assertNull(host.instanceIdHolder.cachedId.get());
    }
}
