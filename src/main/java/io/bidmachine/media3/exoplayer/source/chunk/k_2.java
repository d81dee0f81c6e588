/*
 * Implements many unrelated callback and strategy interfaces in one final class, and only
 * getInterpolator and zza branch on the stored type a. The shared instances b to i carry types 22
 * to 29, which choose the flag that zza reads. Subtitle support is split over three methods keyed
 * by the same nine MIME strings: g says whether a format is supported, i builds its parser and d
 * returns a per-format number, so the three must list the same types. Other members parse a
 * settings JSON object into a SettingsSnapshot, read an HTTP response body, unregister expired bid
 * tokens, trim repeated stack frames and map load errors to retry delays. The chunk iterator
 * methods report no chunks, and the logging and lazy callbacks do nothing.
 */
package io.bidmachine.media3.exoplayer.source.chunk;

import android.animation.TimeInterpolator;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.internal.ads.ca;
import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.o6_2;
import com.google.android.gms.internal.ads.pr0;
import com.google.android.gms.internal.ads.z5_2;
import com.google.android.gms.internal.ads.z8;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.safedk.android.internal.partials.BidMachineNetworkBridge;

import components.ComponentDefinition;
import errors.SslFailures;
import app.measurement.service.FlagProvider;
import io.bidmachine.BidToken;
import io.bidmachine.ExpirationListener;
import io.bidmachine.BidTokenLogMessage;
import io.bidmachine.BidTokenManager;
import io.bidmachine.internal.p_2;
import io.bidmachine.media3.common.f0_2;
import io.bidmachine.media3.datasource.r;
import io.bidmachine.media3.datasource.u;
import io.bidmachine.media3.extractor.a0_2;
import io.bidmachine.media3.extractor.s;
import io.bidmachine.media3.extractor.v_2;
import io.bidmachine.rendering.model.i1_2;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import parsing.ParseContext;
import app.util.codec.CloseableUtils;
import settings.SettingsJsonParser;
import settings.SettingsSnapshot;
import stacktrace.StackTraceTrimmer;
import kotlin.io.ByteStreamsKt;

/**
 * One instance serves every implemented interface; a is fixed at construction and read only by
 * getInterpolator and zza.
 */
public final class k_2
    implements l_2,
        io.bidmachine.media3.extractor.d,
        io.bidmachine.media3.extractor.m_2,
        io.bidmachine.media3.extractor.text.k_2,
        io.bidmachine.nativead.tasks.j_2,
        ExpirationListener,
        i1_2,
        io.bidmachine.rendering.model.animation.easing.InterpolatorProvider,
        io.bidmachine.util.network.j_2,
        io.bidmachine.utils.data.a_2,
        io.bidmachine.utils.log.a_2,
        AnalyticsEventLogger,
        SettingsJsonParser,
        StackTraceTrimmer,
        FlagProvider {

    /**
     * Created in the static block with types 22 through 29; i, with type 29, falls into the
     * default branch of zza.
     */
    public static final k_2 b;
    public static final k_2 c;
    public static final k_2 d;
    public static final k_2 e;
    public static final k_2 f;
    public static final k_2 g;
    public static final k_2 h;
    public static final k_2 i;

    /**
     * Type code; 10 selects the accelerate-decelerate interpolator, 22 to 28 select specific flags
     * in zza, and any other value takes the default branches.
     */
    public final int a;

    // Returns a fallback for selected HTTP response codes, or null.
    public static e0_2 a(pr0 options, z5_2 errorInfo) {
        // Only errors of type u carry a response code here; every other error yields no fallback.
        IOException exception = (IOException) errorInfo.c;
        if (!(exception instanceof u)) {
            return null;
        }
        int responseCode = ((u) exception).c;
        // Only these six status codes qualify; for example 404 goes on to the option checks while
        // 401 returns null.
        if (responseCode != 403 && responseCode != 404 && responseCode != 410 && responseCode != 416
                && responseCode != 500 && responseCode != 503) {
            return null;
        }
        // Checked in order, so option 1 wins when both are available; when neither is, a
        // qualifying code still gets no fallback.
        if (options.a(1)) {
            return new e0_2(1, 300000L);
        }
        if (options.a(2)) {
            return new e0_2(2, 60000L);
        }
        return null;
    }

    static {
        // Types start at 22 so they line up with the case labels in zza.
        b = new k_2(22);
        c = new k_2(23);
        d = new k_2(24);
        e = new k_2(25);
        f = new k_2(26);
        g = new k_2(27);
        h = new k_2(28);
        i = new k_2(29);
    }

    public k_2(int type) {
        this.a = type;
    }

    // Returns the retry delay for a load error, or the unset time value when the error is not retried.
    public static long z(z5_2 errorInfo) {
        // Errors of the four listed kinds are never retried and go straight to the unset constant.
        Throwable error = (IOException) errorInfo.c;
        if (!(error instanceof f0_2) && !(error instanceof FileNotFoundException) && !(error instanceof r)
                && !(error instanceof io.bidmachine.media3.exoplayer.upstream.j_2)) {
            // Walks the cause chain, so an i_2 with code 2008 wrapped inside another error also
            // stops retries.
            for (; error != null; error = error.getCause()) {
                if (error instanceof io.bidmachine.media3.datasource.i_2
                        && ((io.bidmachine.media3.datasource.i_2) error).a == 2008) {
                    // -9223372036854775807 is Long.MIN_VALUE + 1, used as the unset time marker.
                    return -9223372036854775807L;
                }
            }
            // Delay grows by 1000 per attempt after the first and is capped at 5000: b_3 of 1
            // gives 0, 3 gives 2000 and 7 or more gives 5000.
            return Math.min((errorInfo.b_3 - 1) * 1000, 5000);
        }
        return -9223372036854775807L;
    }

    @Override
    public Integer l(Object obj) {
        // No conversion is done: null, a Long or any other type gives null.
        Integer num = obj instanceof Integer ? (Integer) obj : null;
        return num;
    }

    /**
     * Returns a new list in the registrar's order; components with a non-null name are replaced by
     * copies whose factory is a p_2 wrapping the name and the original, and unnamed ones pass
     * through unchanged.
     */
    public List A(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (ComponentDefinition component : (List<ComponentDefinition>) (List) componentRegistrar.getComponents()) {
            String str = component.name;
            if (str != null) {
                p_2 factory = new p_2(6, str, component);
                // Every other field is copied so only the factory differs.
                component = new ComponentDefinition(str, component.providedTypes, component.dependencies,
                        component.instantiation, component.componentType, factory, component.publishedEvents);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    public String D(Object obj) {
        // Non-String values such as numbers are not turned into text; they give null.
        String str = obj instanceof String ? (String) obj : null;
        return str;
    }

    public Float C(Object obj) {
        // A Double or Integer argument gives null rather than a converted Float.
        Float value = obj instanceof Float ? (Float) obj : null;
        return value;
    }

    public Double B(Object obj) {
        Double value = obj instanceof Double ? (Double) obj : null;
        return value;
    }

    @Override
    public TimeInterpolator getInterpolator() {
        // Only type 10 gets the accelerate-decelerate curve; each call returns a new interpolator
        // object.
        switch (this.a) {
            case 10:
                return new AccelerateDecelerateInterpolator();
            default:
                return new LinearInterpolator();
        }
    }

    @Override
    public long timeUsToTargetTime(long j) {
        // Identity mapping: the input time is returned unchanged.
        return j;
    }

    @Override
    public boolean g(io.bidmachine.media3.common.p_2 format) {
        // Accepts exactly the nine MIME types that i and d handle; a null MIME type matches none
        // and gives false.
        String str = format.n;
        if (Objects.equals(str, "text/x-ssa")) {
            return true;
        }
        if (Objects.equals(str, "text/vtt")) {
            return true;
        }
        if (Objects.equals(str, "application/x-mp4-vtt")) {
            return true;
        }
        if (Objects.equals(str, "application/x-subrip")) {
            return true;
        }
        if (Objects.equals(str, "application/x-quicktime-tx3g")) {
            return true;
        }
        if (Objects.equals(str, "application/pgs")) {
            return true;
        }
        if (Objects.equals(str, "application/vobsub")) {
            return true;
        }
        if (Objects.equals(str, "application/dvbsubs")) {
            return true;
        }
        return Objects.equals(str, "application/ttml+xml");
    }

    @Override
    public io.bidmachine.media3.extractor.text.m_2 i(io.bidmachine.media3.common.p_2 format) {
        // The format's list q is handed to the DVB, tx3g, VobSub and SSA parsers; the others take
        // no list.
        List list = format.q;
        String str = format.n;
        // A null MIME type skips the switch, since switching on a null String throws
        // NullPointerException.
        if (str != null) {
            switch (str) {
                case "application/dvbsubs":
                    return new io.bidmachine.media3.extractor.text.dvb.f_2(list);
                case "application/pgs":
                    return new com.google.android.gms.internal.consent_sdk.b(10);
                case "application/x-mp4-vtt":
                    return new s(1);
                case "application/x-quicktime-tx3g":
                    return new z8(list, 1);
                case "application/x-subrip":
                    return new io.bidmachine.media3.extractor.text.subrip.a_2();
                case "application/ttml+xml":
                    return new io.bidmachine.media3.extractor.text.ttml.d();
                case "application/vobsub":
                    return new com.google.android.gms.internal.consent_sdk.b(list);
                case "text/vtt":
                    return new io.bidmachine.media3.exoplayer.video.c_2(3);
                case "text/x-ssa":
                    return new io.bidmachine.media3.extractor.text.ssa.b(list);
            }
        }
        // Reached for null or unsupported types; null is returned only if SslFailures.fail returns
        // normally.
        SslFailures.fail(androidx.activity.a_2.B("Unsupported MIME type: ", str));
        return null;
    }

    @Override
    public boolean next() {
        // Reports no chunks, so the two time getters are never valid and throw
        // NoSuchElementException.
        return false;
    }

    @Override
    public long getChunkEndTimeUs() {
        throw new NoSuchElementException();
    }

    @Override
    public long getChunkStartTimeUs() {
        throw new NoSuchElementException();
    }

    @Override
    public io.bidmachine.media3.extractor.a0_2 track(int id, int type) {
        // Every id and type gets a fresh j_2 output; both arguments are ignored.
        return new io.bidmachine.media3.extractor.j_2();
    }

    @Override
    public void h(v_2 value) {
    }

    @Override
    public void endTracks() {
    }

    @Override
    public int d(io.bidmachine.media3.common.p_2 format) {
        String str = format.n;
        if (str != null) {
            // Returns 2 for DVB, PGS, MP4 VTT, tx3g and VobSub and 1 for SubRip, TTML, WebVTT and
            // SSA; the case list must match g and i.
            switch (str) {
                case "application/dvbsubs":
                case "application/pgs":
                case "application/x-mp4-vtt":
                    return 2;
                case "application/x-quicktime-tx3g":
                    return 2;
                case "application/x-subrip":
                    return 1;
                case "application/ttml+xml":
                    return 1;
                case "application/vobsub":
                    return 2;
                case "text/vtt":
                    return 1;
                case "text/x-ssa":
                    return 1;
            }
        }
        // Null or unsupported types reach here; 0 is returned only if fail returns normally.
        SslFailures.fail(androidx.activity.a_2.B("Unsupported MIME type: ", str));
        return 0;
    }

    @Override
    public SettingsSnapshot b(ParseContext context, JSONObject json) throws JSONException {
        // The version is read but its value is discarded.
        json.optInt("settings_version", 0);
        // Missing keys fall back to defaults: a 3600 second cache, 10 uploads per minute, backoff
        // base 1.2 and 60 second backoff steps.
        int cacheDurationSeconds = json.optInt("cache_duration", 3600);
        double uploadRatePerMinute = json.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2);
        int backoffStepDurationSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        ca sessionSettings;
        // Without a session object an empty JSONObject supplies the default, so the event limit is
        // 8 unless the session sets it.
        if (json.has("session")) {
            int maxCustomExceptionEvents = json.getJSONObject("session").optInt("max_custom_exception_events", 8);
            sessionSettings = new ca(maxCustomExceptionEvents, 11);
        } else {
            int maxCustomExceptionEvents = new JSONObject().optInt("max_custom_exception_events", 8);
            sessionSettings = new ca(maxCustomExceptionEvents, 11);
        }
        // features is required: getJSONObject throws JSONException when it is absent, unlike the
        // optional keys around it.
        JSONObject features = json.getJSONObject("features");
        // Report collection defaults to on; ANR and build id collection default to off.
        boolean collectReports = features.optBoolean("collect_reports", true);
        boolean collectAnrs = features.optBoolean("collect_anrs", false);
        boolean collectBuildIds = features.optBoolean("collect_build_ids", false);
        o6_2 featureSettings = new o6_2(collectReports, collectAnrs, collectBuildIds);
        // An explicit expires_at wins; otherwise expiry is now plus the cache duration, and the
        // 1000L long multiply keeps large durations from overflowing int, e.g. 3600 seconds adds
        // 3600000.
        long expiresAt = json.has("expires_at")
                ? json.optLong("expires_at")
                : cacheDurationSeconds * 1000L + System.currentTimeMillis();
        com.google.firebase.b profilingSettings;
        // As with session, a missing profiling object yields heap dump collection false.
        if (json.has("profiling")) {
            boolean heapDumpEnabled = json.getJSONObject("profiling").optBoolean("heap_dump_collection_enabled", false);
            profilingSettings = new com.google.firebase.b(heapDumpEnabled, 20);
        } else {
            boolean heapDumpEnabled = new JSONObject().optBoolean("heap_dump_collection_enabled", false);
            profilingSettings = new com.google.firebase.b(heapDumpEnabled, 20);
        }
        return new SettingsSnapshot(expiresAt, sessionSettings, featureSettings, uploadRatePerMinute, backoffBase,
                backoffStepDurationSeconds, profilingSettings);
    }

    // Reads the whole response body.
    @Override
    public Object c(HttpURLConnection connection) throws IOException {
        // The stream is obtained through the network bridge rather than directly from the
        // connection.
        InputStream stream = BidMachineNetworkBridge.urlConnectionGetInputStream(connection);
        byte[] bytes;
        try {
            // Reads to end of stream into one array; on failure the stream is closed with the
            // error attached and the error is rethrown.
            bytes = ByteStreamsKt.readBytes(stream);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableUtils.closeFinally(stream, e);
            }
        }
        // Closed here only after a successful read; the failure path has already closed it.
        stream.close();
        // Returns the raw bytes with no charset decoding.
        return bytes;
    }

    @Override
    public void e(io.bidmachine.utils.log.c_2 entry) {}

    @Override
    public void f(Throwable error) {}

    @Override
    public void j(Throwable error) {}

    @Override
    public void k(String text) {}

    @Override
    public void n(Object o, Throwable error) {}

    @Override
    public void o(io.bidmachine.utils.lazy.b lazy) {}

    @Override
    public void onExpired(Object o) {
        // The expired object must be a BidToken or the cast throws.
        BidToken token = (BidToken) o;
        // Order: log, unregister the token by id, then destroy its ad request.
        io.bidmachine.core.Logger.logWithTag("BidTokenManager", new BidTokenLogMessage(token, 1));
        BidTokenManager.removeBidToken(token.getId());
        token.destroyAdRequest();
    }

    @Override
    public void p(Object o, io.bidmachine.utils.lazy.b lazy) {}

    // Shortens a stack trace by limiting how often a repeating sequence of frames is kept.
    @Override
    public StackTraceElement[] r(StackTraceElement[] elements) {
        // Maps each frame to the most recent index recorded for it.
        HashMap lastSeen = new HashMap<>();
        // Sized to the input, since trimming never adds frames.
        StackTraceElement[] trimmed = new StackTraceElement[elements.length];
        int trimmedSize = 0;
        // Counts copies of the current cycle kept so far; an ordinary frame resets it to 1.
        int repeats = 1;
        int lastIndex;
        // index jumps past a whole matched cycle through lastIndex.
        for (int index = 0; index < elements.length; index = lastIndex + 1) {
            StackTraceElement element = elements[index];
            Integer previousIndex = (Integer) lastSeen.get(element);
            checkCycle: {
                if (previousIndex != null) {
                    int previous = previousIndex;
                    // A frame seen before suggests a cycle whose length is the distance back to
                    // its last position.
                    int cycleLength = index - previous;
                    // A cycle is tested only when a full copy fits in the remaining frames.
                    if (index + cycleLength <= elements.length) {
                        int offset = 0;
                        while (true) {
                            if (offset >= cycleLength) {
                                int count = index - previousIndex.intValue();
                                // At most ten copies of a cycle are kept: for [A,B] repeated 15
                                // times, the first pair is kept as ordinary frames, nine more
                                // matches are copied, and the remaining five are dropped, leaving
                                // 20 of 30 frames.
                                if (repeats < 10) {
                                    System.arraycopy(elements, index, trimmed, trimmedSize, count);
                                    trimmedSize += count;
                                    repeats++;
                                }
                                count--;
                                // Points at the cycle's last frame so the loop resumes right after
                                // it.
                                lastIndex = count + index;
                                break checkCycle;
                            }
                            // Any mismatch abandons the cycle and the frame is kept as an ordinary
                            // one.
                            if (!elements[previous + offset].equals(elements[index + offset])) {
                                break;
                            }
                            offset++;
                        }
                    }
                }
                // Ordinary frame: copied once, and the repeat count resets.
                trimmed[trimmedSize] = elements[index];
                trimmedSize++;
                repeats = 1;
                lastIndex = index;
            }
            // For a matched cycle only its first frame is recorded, so the next cycle is measured
            // from here.
            lastSeen.put(element, index);
        }
        StackTraceElement[] result = new StackTraceElement[trimmedSize];
        System.arraycopy(trimmed, 0, result, 0, trimmedSize);
        // When nothing was removed the original array is returned, not the copy.
        if (trimmedSize < elements.length) {
            return result;
        }
        return elements;
    }

    @Override
    public void s(io.bidmachine.utils.lazy.b lazy) {}

    @Override
    public void u(Object o, io.bidmachine.utils.lazy.b lazy) {}

    @Override
    public void v() {}

    @Override
    public void w(Object o, io.bidmachine.utils.lazy.b lazy) {}

    @Override
    public void x(Bundle bundle) {
        // Logs at debug level only when that level is enabled; the bundle is never read.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    public int y(int i) {
        // Only 7 maps to 6; every other value, including negatives, gives 3.
        if (i == 7) {
            return 6;
        }
        return 3;
    }

    // Returns the flag value selected by this instance's type.
    @Override
    public Object zza() {
        // Types 22 and 23 read two fixed flag holders; 24 to 28 and the default read from t4_2.a
        // by index, key and default after a discarded s4_2.b.get() call, and any type outside 22
        // to 28, such as 0 or 10, takes the default.
        switch (this.a) {
            case 22:
                {
                    // The cast value is unused; only the static flag e4_2.a is read.
                    e4_2 flagValues = (e4_2) d4_2.b.a.a;
                    boolean booleanValue = (Boolean) e4_2.a.get();
                    // new Boolean creates a fresh object on each call, so results must be compared
                    // with equals, not identity.
                    return new Boolean(booleanValue);
                }
            case 23:
                {
                    p4_2 flagValues = (p4_2) o4_2.b.a.a;
                    boolean booleanValue = (Boolean) p4_2.a.get();
                    return new Boolean(booleanValue);
                }
            case 24:
                {
                    // The result of this call is discarded before the flag is read.
                    s4_2.b.get();
                    boolean booleanValue = (Boolean) t4_2.a.p(9, "45770616", true).get();
                    return new Boolean(booleanValue);
                }
            case 25:
                {
                    s4_2.b.get();
                    boolean booleanValue = (Boolean) t4_2.a.p(6, "45784434", false).get();
                    return new Boolean(booleanValue);
                }
            case 26:
                {
                    s4_2.b.get();
                    boolean booleanValue = (Boolean) t4_2.a.p(5, "45817380", false).get();
                    return new Boolean(booleanValue);
                }
            case 27:
                {
                    s4_2.b.get();
                    boolean booleanValue = (Boolean) t4_2.a.p(2, "45817640", false).get();
                    return new Boolean(booleanValue);
                }
            case 28:
                {
                    s4_2.b.get();
                    boolean booleanValue = (Boolean) t4_2.a.p(0, "45834224", false).get();
                    return new Boolean(booleanValue);
                }
            default:
                {
                    s4_2.b.get();
                    boolean booleanValue = (Boolean) t4_2.a.p(11, "45770412", true).get();
                    return new Boolean(booleanValue);
                }
        }
    }

    @Override
    public void e(String message) {}

    @Override
    public void d(String message) {}

    @Override
    public void d(Object o, String message) {}
}
