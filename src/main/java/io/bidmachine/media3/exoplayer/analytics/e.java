/*
 * Adapter that implements many unrelated callback interfaces over one stored object, b_3, and an
 * int tag, a. Each interface method casts b_3 to the one type it expects and forwards to it, so a
 * call whose expected type does not match the stored object throws ClassCastException. Methods
 * with several meanings (then, onSuccess, e, execute, get_2) switch on the tag to choose a branch,
 * and their default branch takes every tag that is not named. The work covered ranges from cue
 * delivery and track building to database cleanup of queued log events and a gzip JSON upload over
 * HttpURLConnection.
 */
package io.bidmachine.media3.exoplayer.analytics;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.applovin.impl.u9;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.internal.ads.ic;
import com.google.android.gms.internal.ads.x2_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.inject.Provider;
import com.inmobi.media.r5_2;
import com.safedk.android.internal.partials.BidMachineNetworkBridge;

import io.bidmachine.ContextProvider;
import io.bidmachine.internal.f0_2;
import io.bidmachine.media3.common.g0;
import io.bidmachine.media3.common.p_2;
import io.bidmachine.media3.common.r0_2;
import io.bidmachine.media3.common.util.m_2;
import io.bidmachine.media3.common.util.s;
import io.bidmachine.media3.exoplayer.mediacodec.u;
import io.bidmachine.media3.exoplayer.mediacodec.v_2;
import io.bidmachine.media3.exoplayer.trackselection.n_2;
import io.bidmachine.media3.extractor.a0_2;
import io.bidmachine.nativead.view.VideoPlayerActivity;
import io.bidmachine.protobuf.sdk.LifecycleMetric;
import io.bidmachine.protobuf.sdk.MetricRequirement;
import io.bidmachine.protobuf.sdk.OverlapMetric;
import io.bidmachine.protobuf.sdk.VisibilityMetric;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import ru.rustore.sdk.core.tasks.OnCompletionListener;
import ru.rustore.sdk.core.tasks.TaskHelper;

import sg.bigo.ads.b1.K;

import u4.d1_2;

import z2.i2_2;
import z2.j0;
import z2.n0;

public final class e implements io.bidmachine.media3.container.s.a, io.bidmachine.media3.common.util.g_2, u, n_2, io.bidmachine.media3.extractor.d, io.bidmachine.media3.common.util.d, io.bidmachine.utils.lazy.b, g4.a_2, Continuation, OnSuccessListener, EventListener.Factory, OnApplyWindowInsetsListener, OnCompletionListener, com.vungle.ads.internal.ui.view.b, sg.bigo.ads.U.h_2, a1.b {
    /**
     * Tag that selects a branch in then, onSuccess, e, execute and get_2; the other methods ignore
     * it, and the event-time constructor fixes it at 0.
     */
    public final int a;
    /**
     * Target object for every method; its required type depends on which interface method is
     * called and, for the tagged methods, on a.
     */
    public final Object b_3;

    /**
     * eventTime is not kept; only value is stored, for invoke to copy into a listener.
     */
    public e(a_2 eventTime, g0 value) {
        a = 0;
        this.b_3 = value;
    }

    public e(Object obj, int i) {
        this.a = i;
        this.b_3 = obj;
    }

    @Override
    public void a(float f, float f2) {
        com.vungle.ads.internal.ui.view.m_2.a((com.vungle.ads.internal.ui.view.m_2) this.b_3, f, f2);
    }

    @Override
    public String a(String str) {
        return ((K) this.b_3).a(str);
    }

    /**
     * Each cue group becomes an h_2 entry that is always appended to sink.c. It is also passed to
     * sink.d only when sink.j is the unset sentinel Long.MIN_VALUE + 1 or when the group's b is at
     * or past j. For example, with j = 5000 a group with b = 4000 is only queued, while one with b
     * = 5000 is handed on as well.
     */
    @Override
    public void accept(Object obj) {
        final io.bidmachine.media3.extractor.text.i_2 sink = (io.bidmachine.media3.extractor.text.i_2) this.b_3;
        final io.bidmachine.media3.extractor.text.b cues = (io.bidmachine.media3.extractor.text.b) obj;
        final io.bidmachine.media3.extractor.text.h_2 entry = new io.bidmachine.media3.extractor.text.h_2(cues.b, io.bidmachine.media3.exoplayer.trackselection.b.B(cues.a, cues.c));
        sink.c.add(entry);
        long j = sink.j;
        if (j == -9223372036854775807L || cues.b >= j) {
            sink.d(entry);
        }
    }

    /**
     * The listener must be a j_2, and its field o is overwritten with the stored value on every
     * call.
     */
    @Override // io.bidmachine.media3.common.util.g_2
    public void invoke(Object obj) {
        g0 value = (g0) this.b_3;
        ((j_2) (b) obj).o = value;
    }

    /**
     * Adds one g_2 per track index from 0 to group.a - 1, pairing each with its entry in support,
     * so support needs at least group.a entries; an empty group adds nothing to the builder.
     */
    @Override // io.bidmachine.media3.exoplayer.trackselection.n_2
    public i2_2 b(int i, r0_2 group, int[] support) {
        final io.bidmachine.media3.exoplayer.trackselection.j_2 config = (io.bidmachine.media3.exoplayer.trackselection.j_2) this.b_3;
        j0 builder = n0.z();
        for (int i2 = 0; i2 < group.a; i2++) {
            builder.a(new io.bidmachine.media3.exoplayer.trackselection.g_2(i, group, i2, config, support[i2]));
        }
        return builder.g();
    }

    @Override
    public void c(final Provider provider) {
        l3.a_2 holder = (l3.a_2) this.b_3;
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for the
        // tag; the provider's component is stored in holder.b either way.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        holder.b.set((CrashlyticsNativeComponent) provider.get());
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) throws Exception {
        // Tag 17 runs the Runnable and returns an already-completed task with a null result. Every
        // other tag calls the Callable and returns the Task it produces, and any exception from
        // call propagates out of then.
        switch (this.a) {
            case 17:
                ((Runnable) this.b_3).run();
                return Tasks.forResult(null);
            default:
                return (Task) ((Callable) this.b_3).call();
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return com.vungle.ads.internal.ui.l_2.a((com.vungle.ads.internal.ui.l_2) this.b_3, view, windowInsetsCompat);
    }

    @Override // ru.rustore.sdk.core.tasks.OnCompletionListener
    public void onComplete(Throwable th) {
        TaskHelper.a((CoroutineScope) this.b_3, th);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        int i = this.a;
        Object obj2 = this.b_3;
        // Tag 19 passes the result as an AppSetIdInfo to the c_2 helper; any other tag hands the
        // raw result, with the stored d1_2, to r5_2.a.
        switch (i) {
            case 19:
                com.vungle.ads.internal.platform.c_2.a((com.vungle.ads.internal.platform.c_2) obj2, (AppSetIdInfo) obj);
                return;
            default:
                r5_2.a((d1_2) obj2, obj);
                return;
        }
    }

    public void e(long j, m_2 data) {
        // Both branches call the same b.d with the time and data and differ only in where the a0_2
        // array comes from. Tag 6 takes the extractor's J field; any other tag takes the handler's
        // secondary field, which must hold an a0_2[].
        switch (this.a) {
            case 6:
                io.bidmachine.media3.extractor.mp4.f_2 extractor = (io.bidmachine.media3.extractor.mp4.f_2) this.b_3;
                io.bidmachine.media3.extractor.b.d(j, data, extractor.J);
                break;
            default:
                io.bidmachine.media3.extractor.b.d(j, data, (a0_2[]) ((app.adsdk.bridge.AdBridgeHandler) this.b_3).secondary);
                break;
        }
    }

    @Override
    public Object execute() {
        Object obj = this.b_3;
        switch (this.a) {
            case 27: {
                z0.h_2 store = (z0.h_2) (z0.c_2) obj;
                store.getClass();
                int dropReason = v0.a_2.e;
                // The builder's fields are reset before the read. The rows of log_event_dropped
                // are then folded by m through a u9 callback that shares store, map and builder,
                // all inside one transaction.
                com.google.android.gms.internal.consent_sdk.b builder = new com.google.android.gms.internal.consent_sdk.b(22, false);
                builder.b_3 = null;
                builder.c = new ArrayList<>();
                builder.d_3 = null;
                builder.e = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.d();
                database.beginTransaction();
                v0.a_2 result;
                try {
                    result = (v0.a_2) z0.h_2.m(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new u9(14, store, map, builder));
                    // Marking success before endTransaction commits the transaction; if m throws,
                    // the finally still ends the transaction without that mark, so SQLite rolls it
                    // back.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return result;
            }
            case 28: {
                z0.h_2 store = (z0.h_2) (z0.d) obj;
                // Drops events older than the retention window: if getTime() returns 10000 and d.d
                // is 3000, cutoff is 7000, and rows with timestamp_ms below 7000 are counted and
                // then deleted.
                long cutoff = store.b.getTime() - store.d.d;
                SQLiteDatabase database = store.d();
                database.beginTransaction();
                int deleted;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // Counts are grouped by transport_name and recorded through store.h as
                    // MESSAGE_TOO_OLD before the delete, which uses the same argument array and
                    // filter inside the same transaction.
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            store.h(count, v0.c_2.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        // The cursor is closed even if store.h throws, and it is closed before the
                        // delete runs.
                        cursor.close();
                    }
                    deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Returns the number of deleted rows, boxed as an Integer.
                return deleted;
            }
            default: {
                // The store is reached through the i field of y0.e. Clearing the dropped-event
                // counts and stamping last_metrics_upload_ms share one transaction, so both
                // changes persist or neither does.
                z0.h_2 store = (z0.h_2) ((y0.e) obj).i;
                SQLiteDatabase database = store.d();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.b.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        }
    }

    @Override
    public Object get_2() {
        Object obj = this.b_3;
        // Tag 10 is the only branch that creates something: a loader built from the rendering
        // source of the application context. Tags 11 to 14 and the default only build log text
        // from the stored object, and the default assumes it is a LifecycleState.
        switch (this.a) {
            case 10:
                AtomicBoolean atomicBoolean = io.bidmachine.rendering.RenderingFactory.initialized;
                return io.bidmachine.rendering.RenderingFactory.createLoader(io.bidmachine.internal.ContextUtils.getRenderingSource(((ContextProvider) obj).getApplicationContext()));
            case 11:
                io.bidmachine.nativead.view.g_2 shared = VideoPlayerActivity.d;
                return "VideoPlayerActivity started, position: " + ((VideoPlayerActivity) obj).a;
            case 12:
                // getMetricCase().name() supplies the enum constant name of the unsupported case.
                return String.format("Unsupported Metric - %s, it must be GeometryMetric or VisibilityMetric or LifecycleMetric or OverlapMetric", ((MetricRequirement) obj).getMetricCase().name());
            case 13:
                return String.format("Unsupported VisibilityScope - %s", ((VisibilityMetric.VisibilityScope) obj).name());
            case 14:
                return String.format("Unsupported OverlapScope - %s", ((OverlapMetric.OverlapScope) obj).name());
            default:
                return String.format("Unsupported LifecycleState - %s", ((LifecycleMetric.LifecycleState) obj).name());
        }
    }

    @Override // io.bidmachine.media3.exoplayer.mediacodec.u
    public int getScore(Object obj) {
        p_2 target = (p_2) this.b_3;
        io.bidmachine.media3.exoplayer.mediacodec.m_2 candidate = (io.bidmachine.media3.exoplayer.mediacodec.m_2) obj;
        String str = candidate.b_3;
        // Returns 1 only if the candidate's b_3 equals the target's n or the string v_2.b derives
        // from the target, and both c(target, false) and d(target) are true. Because &&
        // short-circuits, c and d are never called when the name does not match, and every other
        // candidate scores 0.
        return (str.equals(target.n) || str.equals(v_2.b(target))) && candidate.c(target, false) && candidate.d(target) ? 1 : 0;
    }

    @Override
    public EventListener create(Call call) {
        return Util.b((EventListener) this.b_3, call);
    }

    @Override
    public long timeUsToTargetTime(long j) {
        x2_2 source = (x2_2) this.b_3;
        // j is multiplied by source.e before dividing by 1,000,000, so j = 2,500,000 and e = 30
        // give 75, which is passed to s.i together with 0 and source.j - 1. The product must fit
        // in a long.
        return s.i((j * source.e) / 1000000, 0L, source.j - 1);
    }

    /**
     * Sends one batch as a gzip-compressed JSON POST and turns the outcome into an ic holding the
     * status code, a redirect URL, a long read from the reply and an NID cookie. Connection and
     * encoding failures during sending become 500 and 400 results instead of being thrown.
     */
    public ic d(com.google.android.gms.internal.consent_sdk.b request) throws IOException {
        q0.b backend = (q0.b) this.b_3;
        URL url = (URL) request.b_3;
        String requestTag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(requestTag, Log.INFO)) {
            Log.i(requestTag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from backend.g.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.g);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed, so 301, 302 and 307 reach the check below and are returned
        // to the caller with their Location URL.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "5.0.0"));
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String nid = (String) request.d_3;
        // The NID cookie and API key headers are optional; each is sent only when request.d_3 or
        // request.e is non-null.
        if (nid != null) {
            httpURLConnection.setRequestProperty("Cookie", "NID=".concat(nid));
        }
        String apiKey = (String) request.e;
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        try {
            OutputStream urlConnectionGetOutputStream = BidMachineNetworkBridge.urlConnectionGetOutputStream(httpURLConnection);
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(urlConnectionGetOutputStream);
                try {
                    // Serialize the batch as JSON into the gzip stream
                    c4.c_2 encoder = backend.a;
                    r0.m_2 batch = (r0.m_2) request.c;
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                    c4.e config = (c4.e) encoder.a_4;
                    c4.f_2 jsonWriter = new c4.f_2(writer, config.a, config.b, config.c, config.d);
                    jsonWriter.h(batch);
                    jsonWriter.j();
                    jsonWriter.b.flush();
                } catch (Throwable th6) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable th7) {
                        th6.addSuppressed(th7);
                    }
                    throw th6;
                }
                // The gzip stream is closed before the connection's output stream so that its
                // trailer is written into the body. On failure each stream is still closed, and a
                // close error is attached as suppressed rather than replacing the original error.
                gZIPOutputStream.close();
            } catch (Throwable th8) {
                if (urlConnectionGetOutputStream != null) {
                    try {
                        urlConnectionGetOutputStream.close();
                    } catch (Throwable th9) {
                        th8.addSuppressed(th9);
                    }
                }
                throw th8;
            }
            if (urlConnectionGetOutputStream != null) {
                urlConnectionGetOutputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            t6.n_2.j("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new ic(500, null, 0L, null);
        } catch (a4.b | IOException e2) {
            t6.n_2.j("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
            return new ic(400, null, 0L, null);
        }
        // From here on nothing is caught, so an IOException while reading the status or the body
        // propagates to the caller.
        int httpUrlConnectionGetResponseCode = BidMachineNetworkBridge.httpUrlConnectionGetResponseCode(httpURLConnection);
        String responseTag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(responseTag, Log.INFO)) {
            Log.i(responseTag, String.format("Status Code: %d", httpUrlConnectionGetResponseCode));
        }
        t6.n_2.f("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        t6.n_2.f("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        if (httpUrlConnectionGetResponseCode != 302 && httpUrlConnectionGetResponseCode != 301 && httpUrlConnectionGetResponseCode != 307) {
            // Only status 200 has its body read; any other non-redirect code returns just the
            // code.
            if (httpUrlConnectionGetResponseCode != 200) {
                return new ic(httpUrlConnectionGetResponseCode, null, 0L, null);
            }
            InputStream urlConnectionGetInputStream = BidMachineNetworkBridge.urlConnectionGetInputStream(httpURLConnection);
            ic response;
            try {
                // The body is decompressed only when the response declares gzip Content-Encoding;
                // otherwise it is read as it arrives.
                InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(urlConnectionGetInputStream) : urlConnectionGetInputStream;
                try {
                    // Only the a field of what r0.u.a parses from the body is kept.
                    long j = r0.u.a(new BufferedReader(new InputStreamReader(gZIPInputStream))).a;
                    String headerField = httpURLConnection.getHeaderField("Set-Cookie");
                    String cookie = null;
                    if (headerField != null) {
                        // The header is split on ';', each part is trimmed and split once on '=',
                        // and the first NID wins; for "a=1; NID=x=y; Path=/" the value is "x=y".
                        int length = headerField.split(";").length;
                        int i = 0;
                        while (true) {
                            if (i >= length) {
                                break;
                            }
                            String[] split = headerField.split(";")[i].trim().split("=", 2);
                            if (split.length != 2 || !split[0].equals("NID")) {
                                i++;
                            } else {
                                cookie = split[1];
                                break;
                            }
                        }
                    }
                    response = new ic(httpUrlConnectionGetResponseCode, null, j, cookie);
                } catch (Throwable th2) {
                    if (gZIPInputStream != null) {
                        try {
                            gZIPInputStream.close();
                        } catch (Throwable th3) {
                            th2.addSuppressed(th3);
                        }
                    }
                    throw th2;
                }
                if (gZIPInputStream != null) {
                    gZIPInputStream.close();
                }
            } catch (Throwable th4) {
                if (urlConnectionGetInputStream != null) {
                    try {
                        urlConnectionGetInputStream.close();
                    } catch (Throwable th5) {
                        th4.addSuppressed(th5);
                    }
                }
                throw th4;
            }
            if (urlConnectionGetInputStream != null) {
                urlConnectionGetInputStream.close();
            }
            return response;
        }
        // A redirect returns its code and the Location header as a URL, with zero for the long and
        // no cookie.
        return new ic(httpUrlConnectionGetResponseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L, null);
    }
}
