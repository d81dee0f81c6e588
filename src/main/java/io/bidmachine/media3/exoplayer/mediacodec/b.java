/*
 * Bundles many unrelated callbacks into one class that holds a kind tag and two untyped slots,
 * `b_3` and `c`. Each constructor sets the tag and fills the slots, and each interface method
 * casts the slots to the types it needs. A method therefore only works on an instance built with
 * slot contents of matching types; otherwise the cast throws ClassCastException. The jobs include
 * seeking in MPEG-PS data by pack timestamps, creating and consuming caption tracks, creating
 * media codecs, caching settings JSON, driving ad expand, collapse and click state, looking up
 * transport backends and averaging a bitmap region's color.
 */
package io.bidmachine.media3.exoplayer.mediacodec;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.RemoteException;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.internal.ads.k42;
import com.google.android.gms.internal.ads.r4;
import com.google.android.gms.internal.ads.sa;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.nearby.connection.Payload;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import io.bidmachine.RenderingUtils;
import io.bidmachine.media3.exoplayer.source.x0_2;
import io.bidmachine.media3.extractor.a0_2;
import io.bidmachine.rendering.ad.fullscreen.FullScreenExpandTask;
import io.bidmachine.rendering.ad.view.AdContainerView;
import io.bidmachine.rendering.ad.view.AdViewCallbackTask;
import io.bidmachine.rendering.ad.view.ViewabilityListener;
import io.bidmachine.rendering.internal.controller.e0_2;
import io.bidmachine.rendering.internal.event.EventCallback;
import io.bidmachine.rendering.internal.state.AdState;
import io.bidmachine.rendering.internal.state.StateType;
import io.bidmachine.util.ThreadUtils;
import io.bidmachine.rendering.model.PrivacyInfo;

import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import l7.n1_2;

import lambdas.CallbackLambda;

import n4.f1;
import n4.g1;
import n4.r0_2;

import org.json.JSONException;
import org.json.JSONObject;

import app.adsdk.bridge.AdBridgeHandler;
import app.nearby.internal.h0;
import app.nearby.internal.j0;
import app.nearby.internal.NfcDispatcher;
import app.nearby.internal.y;

import java.io.FileWriter;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

/**
 * Implements many callback interfaces at once, and the slots it was built with decide which of
 * them can be called. Several slot pairings go together: `t` must run before `r` on the same
 * instance, and `f` and `onSeekFinished` share the buffer made by the timestamp-adjuster
 * constructor.
 */
public class b implements j_2, io.bidmachine.media3.extractor.f_2, io.bidmachine.nativead.tasks.MediaLoadListener, e0_2, io.bidmachine.util.ResultCallback, n1_2, p4.b, q1.c_2, OnSuccessListener, RemoteCall, SuccessContinuation, u0.b, games.GamesApiCall {

    /**
     * Kind tag set by every constructor; within this class only `get_2` reads it, to choose which
     * object to build.
     */
    public final int a;
    /**
     * First untyped slot; its type depends on the constructor, for example the caption format
     * list, a Context, a factory function or an endpoint string.
     */
    public Object b_3;
    /**
     * Second untyped slot; it holds things such as the caption output array, the scan buffer, a
     * lazily built map or a cache, depending on the constructor.
     */
    public Object c;
    /**
     * Caption constructor: the output array gets one empty element per format, and `t` fills it
     * later at the same indices.
     */
    public b(List formats) {
        a = 5;
        this.c = new a0_2[formats.size()];
        this.b_3 = formats;
    }

    @Override
    public Task execute(GoogleApi googleApi) {
        // Wraps the snapshot in `b_3` and the metadata change in `c` in a write call with a fixed
        // method key and hands it to the API's write queue.
        return googleApi.doWrite(TaskApiCall.builder().run(new io.bidmachine.media3.exoplayer.video.c_2(16, (Snapshot) this.b_3, (SnapshotMetadataChange) this.c)).setMethodKey(6722).build());
    }

    @Override
    public void b() {
        // The listener keeps only a weak reference to the container, so once the view is gone this
        // call and its siblings `e`, `d` and `a` do nothing.
        AdContainerView container = ((ViewabilityListener) this.b_3).viewRef.get();
        if (container != null) {
            container.viewabilityHandler.b();
        }
    }

    @Override
    public void onComplete(io.bidmachine.util.Result result) {
        // The fallback tracking URL is reported only for a successful result, but the result is
        // posted to the callback in `c` either way.
        if (result.successful) {
            io.bidmachine.rendering.utils.UrlOpener.track(((Uri) this.b_3).getQueryParameter("fallbackTrackingUrl"));
        }
        ThreadUtils.post(result, (io.bidmachine.util.ResultCallback) this.c);
    }

    @Override
    public io.bidmachine.media3.extractor.e f(io.bidmachine.media3.extractor.l_2 input, long targetTimeUs) throws IOException {
        // Peeks up to 20000 bytes from the current input position without moving past them, then
        // scans that window. `current` is the base that every returned byte position is added to.
        long current = input.getPosition();
        int min = (int) Math.min(20000L, input.getLength() - current);
        io.bidmachine.media3.common.util.m_2 buffer = (io.bidmachine.media3.common.util.m_2) this.c;
        buffer.C(min);
        input.peekFully(buffer.a, 0, min);
        int packetStartPosition = -1;
        int nextStartCodePosition = -1;
        // Holds the timestamp of the last pack that was still more than 100000 below the target;
        // it stays at the unset sentinel until such a pack is seen.
        long nextStartCode = -9223372036854775807L;
        // Walks MPEG-PS pack headers (start code 0x1BA) and compares their SCR with the target time
        while (buffer.a() >= 4) {
            if (io.bidmachine.media3.extractor.flac.b.H(buffer.a, buffer.b) != 442) {
                // Moves forward one byte at a time until the 4-byte value at the read position
                // equals a pack start code.
                buffer.G(1);
            } else {
                buffer.G(4);
                long scrValue = io.bidmachine.media3.extractor.ts.p_2.c(buffer);
                if (scrValue != -9223372036854775807L) {
                    long time = ((io.bidmachine.media3.common.util.r) this.b_3).b(scrValue);
                    // The first pack past the target returns the current input position when no
                    // earlier pack was below it. Otherwise it returns the offset recorded for the
                    // last earlier pack. Example: with packs at 800000 and 1200000 and a target of
                    // 1000000, the offset saved after the first pack's SCR is returned.
                    if (time > targetTimeUs) {
                        if (nextStartCode == -9223372036854775807L) {
                            return new io.bidmachine.media3.extractor.e(-1, time, current);
                        }
                        return new io.bidmachine.media3.extractor.e(0, -9223372036854775807L, current + ((long) nextStartCodePosition));
                    } else if (100000 + time > targetTimeUs) {
                        return new io.bidmachine.media3.extractor.e(0, -9223372036854775807L, current + ((long) buffer.b));
                    } else {
                        nextStartCodePosition = buffer.b;
                        nextStartCode = time;
                    }
                }
                // Holds the buffer's limit. Every short-data branch below jumps the position to
                // this limit, so the remaining byte count becomes zero and the outer scan stops.
                int startPosition = buffer.c;
                skipPack:
                if (buffer.a() < 10) {
                    buffer.F(startPosition);
                } else {
                    // Skips the rest of the fixed pack header; the low three bits of the byte read
                    // next give how many stuffing bytes follow.
                    buffer.G(9);
                    int stuffingLength = buffer.t() & 7;
                    if (buffer.a() < stuffingLength) {
                        buffer.F(startPosition);
                    } else {
                        buffer.G(stuffingLength);
                        if (buffer.a() < 4) {
                            buffer.F(startPosition);
                        } else {
                            // Optional system header (start code 0x1BB)
                            if (io.bidmachine.media3.extractor.flac.b.H(buffer.a, buffer.b) == 443) {
                                buffer.G(4);
                                // Reads the system header's length field and skips that many bytes
                                // when they are all present in the window.
                                int pesLength = buffer.z();
                                if (buffer.a() < pesLength) {
                                    buffer.F(startPosition);
                                    break skipPack;
                                }
                                buffer.G(pesLength);
                            }
                            // Skip PES packets until the next pack header or end code (0x1B9)
                            while (buffer.a() >= 4) {
                                int nextStartCode2 = io.bidmachine.media3.extractor.flac.b.H(buffer.a, buffer.b);
                                // Stops at the next pack header or the end code, or at any word
                                // that lacks the three-byte start-code prefix, so the outer loop
                                // can take over from there.
                                if (nextStartCode2 == 442 || nextStartCode2 == 441 || (nextStartCode2 >>> 8) != 1) {
                                    break;
                                }
                                buffer.G(4);
                                if (buffer.a() < 2) {
                                    buffer.F(startPosition);
                                    break;
                                }
                                int packetLength = buffer.z();
                                // Skips the PES payload by its length field but never past the
                                // buffer limit, so a truncated packet ends the scan.
                                buffer.F(Math.min(buffer.c, buffer.b + packetLength));
                            }
                        }
                    }
                }
                // Records where the bytes after this pack begin; if the window ends without a hit,
                // this is the position returned together with the last timestamp seen.
                packetStartPosition = buffer.b;
            }
        }
        // No pack reached the target within the window, so the last below-target timestamp and the
        // end of the last skipped pack are returned for a further search. With no pack found at
        // all, the shared no-result value is returned.
        if (nextStartCode != -9223372036854775807L) {
            return new io.bidmachine.media3.extractor.e(-2, nextStartCode, current + ((long) packetStartPosition));
        }
        return io.bidmachine.media3.extractor.e.d;
    }

    @Override
    public void onLoaded(io.bidmachine.nativead.tasks.NativeAdLoadTask loadTask, Uri imageUri, io.bidmachine.iab.vast.VastCreative vastCreative) {
        // The `getClass` calls throw NullPointerException on a null URI or creative before any
        // state changes.
        imageUri.getClass();
        vastCreative.getClass();
        com.google.android.gms.internal.consent_sdk.o_2 loader = (com.google.android.gms.internal.consent_sdk.o_2) this.b_3;
        io.bidmachine.nativead.f_2 nativeAd = (io.bidmachine.nativead.f_2) loader.f;
        nativeAd.o = vastCreative;
        nativeAd.n = imageUri;
        // The finished task is removed from the loader's task list before `l()` runs, so `l()`
        // sees the updated list.
        com.google.android.gms.internal.consent_sdk.o_2.i(loader, (Context) this.c, imageUri);
        ((CopyOnWriteArrayList) loader.h).remove(loadTask);
        loader.l();
    }

    @Override
    public k42 p(com.google.android.gms.internal.consent_sdk.a0_2 configuration) throws IOException {
        String str;
        // Both the codec and the adapter stay declared outside the try so the catch can release
        // whichever was created before the failure.
        MediaCodec mediaCodec = null;
        str = ((m_2) configuration.a).a;
        k42 adapter = null;
        try {
            Trace.beginSection("createCodec:" + str);
            mediaCodec = MediaCodec.createByCodecName(str);
            // The callback and the adapter each get an object from their own supplier: the
            // callback from the one in `c`, the adapter from the one in `b_3`.
            d callback = new d(mediaCodec, ((androidx.media3.exoplayer.mediacodec.b) this.c).get());
            adapter = new k42(mediaCodec, ((androidx.media3.exoplayer.mediacodec.b) this.b_3).get(), callback, (i_2) configuration.f);
            Trace.endSection();
            Surface surface = (Surface) configuration.d;
            // Flag value 8 is passed only when there is no output surface, the codec info's `h` is
            // set and the version constant `s.a` is at least 35; every other case passes 0.
            k42.t(adapter, (MediaFormat) configuration.b, surface, (MediaCrypto) configuration.e_3, surface == null && ((m_2) configuration.a).h && io.bidmachine.media3.common.util.s.a >= 35 ? 8 : 0);
            return adapter;
        } catch (Exception e) {
            // Once the adapter exists, releasing the adapter covers the codec it wraps; otherwise
            // only the raw codec is released. The original exception is always rethrown.
            if (adapter == null) {
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
            } else {
                adapter.release();
            }
            throw e;
        }
    }

    @Override
    public void onFailed(io.bidmachine.nativead.tasks.NativeAdLoadTask loadTask) {
        // A failed load also removes its task and re-runs `l()`, so the loader moves on just as it
        // does after a success.
        com.google.android.gms.internal.consent_sdk.o_2 loader = (com.google.android.gms.internal.consent_sdk.o_2) this.b_3;
        ((CopyOnWriteArrayList) loader.h).remove(loadTask);
        loader.l();
    }

    /**
     * The first argument goes into `c` and the second into `b_3`, the reverse of the `(kind,
     * first, second)` constructor; `marker` is not stored.
     */
    public b(Object secondValue, Object firstValue, boolean marker, int kind) {
        this.a = kind;
        this.c = secondValue;
        this.b_3 = firstValue;
    }

    @Override
    public h7.b d(KClass kClass) {
        // Caches one entry per Java class in a concurrent map, keyed by the class behind the
        // Kotlin `KClass`.
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.c;
        Class javaClass = JvmClassMappingKt.getJavaClass(kClass);
        Object entry = concurrentHashMap.get(javaClass);
        if (entry == null) {
            // On a miss the factory in `b_3` builds a value that is wrapped and offered with
            // `putIfAbsent`. Two racing threads may both call the factory, but only the first
            // stored entry is kept and returned to both.
            entry = new l7.j_2((h7.b) ((Function1) this.b_3).invoke(kClass));
            Object previous = concurrentHashMap.putIfAbsent(javaClass, entry);
            if (previous != null) {
                entry = previous;
            }
        }
        return ((l7.j_2) entry).a;
    }

    public void r(long timeUs, io.bidmachine.media3.common.util.m_2 buffer) {
        // Needs 9 bytes: a 4-byte start code, a 4-byte identifier and a 1-byte type code, read in
        // that order.
        if (buffer.a() >= 9) {
            int startCode = buffer.g();
            int userIdentifier = buffer.g();
            int userDataTypeCode = buffer.t();
            // User data (0x1B2) with the ATSC "GA94" identifier and cc_data type 3 carries captions
            if (startCode == 434 && userIdentifier == 1195456820 && userDataTypeCode == 3) {
                // Passes the rest of the buffer to the shared caption reader using the outputs
                // created by `t`, so `t` must already have filled the array.
                io.bidmachine.media3.extractor.b.e(timeUs, buffer, (a0_2[]) this.c);
            }
        }
    }

    @Override
    public Task then(Object obj) throws InterruptedException, ExecutionException, JSONException {
        com.google.android.gms.internal.consent_sdk.e controller = (com.google.android.gms.internal.consent_sdk.e) this.c;
        ExecutorService executorService = ((CrashlyticsWorkers) this.b_3).c.b;
        // Runs the settings fetch on the workers' executor and blocks on `get()`, so an exception
        // from the fetch surfaces as ExecutionException from this method.
        JSONObject settingsJson = (JSONObject) executorService.submit(new androidx.webkit.internal.a_2(this, 5)).get();
        // A null result skips all caching and state updates; a completed null task is still
        // returned.
        if (settingsJson != null) {
            settings.SettingsSnapshot settings = ((app.concurrent.EventRouter) controller.c).parseSettings(settingsJson);
            io.bidmachine.util.file.b cacheFile = (io.bidmachine.util.file.b) controller.e_3;
            long expiresAt = settings.expiresAtMillis;
            cacheFile.getClass();
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
            }
            FileWriter writer = null;
            try {
                // `expires_at` is added to the JSON itself before writing, so the cached file
                // carries its expiry. A write failure is only logged, and the writer is closed in
                // `finally` either way.
                settingsJson.put("expires_at", expiresAt);
                writer = new FileWriter(cacheFile.a);
                writer.write(settingsJson.toString());
                writer.flush();
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
            } finally {
                com.google.firebase.crashlytics.internal.common.g_2.b(writer, "Failed to close settings writer.");
            }
            com.google.android.gms.internal.consent_sdk.e.d("Loaded settings: ", settingsJson);
            v3.d idProvider = (v3.d) controller.b_3;
            String str = idProvider.f;
            Context context = (Context) controller.a;
            // Saves the current instance identifier in private preferences so a later run can
            // compare against it.
            SharedPreferences.Editor editor = context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit();
            editor.putString("existing_instance_identifier", str);
            editor.apply();
            // The parsed settings are stored in the controller before the pending task source is
            // completed, so anything woken by that completion already sees the new value.
            controller.h.set(settings);
            ((TaskCompletionSource) controller.i.get()).trySetResult(settings);
        }
        return Tasks.forResult(null);
    }

    @Override
    public void g(b transition, EventCallback callback) {
        boolean changed;
        io.bidmachine.rendering.internal.controller.AdController controller = (io.bidmachine.rendering.internal.controller.AdController) this.c;
        controller.getClass();
        AdState state = controller.state;
        // Only a caller that switches the flag from false to true changes the state to Expanded;
        // repeat calls invoke the callback at once and return.
        if (state.expanded.compareAndSet(false, true)) {
            state.setState(StateType.Expanded);
            changed = true;
        } else {
            changed = false;
        }
        if (!changed) {
            callback.invoke();
            return;
        }
        // The flag has already been set, but with the container gone the callback is invoked
        // directly without any UI work.
        AdContainerView container = controller.listener.viewRef.get();
        if (container != null) {
            // The expand animation runs on the UI thread, and the callback travels with the task.
            ThreadUtils.runOnUiThread(new FullScreenExpandTask(1, container, transition, callback));
        } else {
            callback.invoke();
        }
    }

    @Override
    public void i(b transition, EventCallback callback) {
        boolean changed;
        io.bidmachine.rendering.internal.controller.AdController controller = (io.bidmachine.rendering.internal.controller.AdController) this.c;
        controller.getClass();
        AdState state = controller.state;
        // Mirrors `g`: only the switch from expanded to collapsed proceeds, and every other call
        // completes the callback immediately.
        if (state.expanded.compareAndSet(true, false)) {
            state.setState(StateType.Collapsed);
            changed = true;
        } else {
            changed = false;
        }
        if (!changed) {
            callback.invoke();
            return;
        }
        AdContainerView container = controller.listener.viewRef.get();
        if (container != null) {
            AdBridgeHandler attacher = container.windowAttacher;
            io.bidmachine.rendering.ad.view.CollapseTask deferredActionLambda = new io.bidmachine.rendering.ad.view.CollapseTask(container, false, callback);
            CallbackLambda onDone = new CallbackLambda(deferredActionLambda, 16);
            // The view is bound to the attacher before any transition. A null transition finishes
            // at once; otherwise completion runs through a weak reference, so a collected
            // container is not held by the transition.
            attacher.bindView(container);
            if (transition == null) {
                onDone.invoke();
            } else {
                WeakReference weakReference = new WeakReference(container);
                attacher.runTransition(container, false, false, transition, new io.bidmachine.q_2(12, weakReference, onDone));
            }
        } else {
            callback.invoke();
        }
    }

    @Override
    public void j(b transition, EventCallback callback) {
        io.bidmachine.rendering.internal.controller.AdController controller = (io.bidmachine.rendering.internal.controller.AdController) this.c;
        // When a next phase is queued, the current one hides and the next starts. Otherwise the call is
        // handled like l.
        if (controller.nextPhase() != null) {
            controller.hidePhase(transition);
            controller.startPhase(transition, callback);
        } else {
            controller.finish(transition, callback);
        }
    }

    @Override
    public void l(b transition, EventCallback callback) {
        ((io.bidmachine.rendering.internal.controller.AdController) this.c).finish(transition, callback);
    }

    @Override
    public void n(io.bidmachine.rendering.model.AdCompleteEvent model) {
        ((io.bidmachine.rendering.internal.controller.AdController) this.c).complete(model);
    }

    @Override
    public void onSeekFinished() {
        io.bidmachine.media3.common.util.m_2 buffer = (io.bidmachine.media3.common.util.m_2) this.c;
        // Resets the scan buffer to the shared array `s.c`, so bytes peeked before the seek are
        // not reused.
        byte[] bArr = io.bidmachine.media3.common.util.s.c;
        buffer.getClass();
        buffer.D(bArr, bArr.length);
    }

    @Override
    public Object get_2() {
        switch (this.a) {
            case 13:
                // Kind 13 pulls one value from each of its two providers and combines them; every
                // other kind takes the default branch.
                f1 firstDependency = (f1) ((p4.c_2) this.b_3).get_2();
                g1 secondDependency = (g1) ((p4.c_2) this.c).get_2();
                return new r0_2(firstDependency, secondDependency);
            default:
                // Builds two new components, then a third from the store provider in `b_3`, and
                // passes the provider in `c` itself rather than a value from it.
                u2.e firstComponent = new u2.e(1);
                f4.d secondComponent = new f4.d(1);
                z0.j_2 store = (z0.j_2) ((u0.c_2) this.b_3).get_2();
                u0.c_2 tiledBitmapLoader = (u0.c_2) this.c;
                return new z0.h_2(firstComponent, secondComponent, z0.a_2.f, store, tiledBitmapLoader);
        }
    }

    public void t(io.bidmachine.media3.extractor.m_2 extractorOutput, sa cea708InitializationData) {
        a0_2[] outputs = (a0_2[]) this.c;
        for (int i = 0; i < outputs.length; i++) {
            // The initialization helper is advanced before each track and again before reading its
            // id, so each caption format gets its own track and id.
            cea708InitializationData.a();
            cea708InitializationData.b();
            a0_2 javaBridgeDetector = extractorOutput.track(cea708InitializationData.d, 3);
            io.bidmachine.media3.common.p_2 format = (io.bidmachine.media3.common.p_2) ((List) this.b_3).get(i);
            String str = format.n;
            // Only CEA-608 or CEA-708 MIME types pass; any other type fails the check with the
            // message built here.
            io.bidmachine.media3.common.util.a_2.b("Invalid closed caption MIME type provided: " + str, "application/cea-608".equals(str) || "application/cea-708".equals(str));
            io.bidmachine.media3.common.o_2 formatBuilder = new io.bidmachine.media3.common.o_2();
            cea708InitializationData.b();
            formatBuilder.a = cea708InitializationData.e;
            // Container MIME is fixed to transport stream, while the sample MIME, selection and
            // role flags and the remaining copied fields come from the input format at the same
            // index.
            formatBuilder.l = io.bidmachine.media3.common.e0_2.p("video/mp2t");
            formatBuilder.m = io.bidmachine.media3.common.e0_2.p(str);
            formatBuilder.e = format.e;
            formatBuilder.d = format.d;
            formatBuilder.H = format.I;
            formatBuilder.p = format.q;
            com.mbridge.msdk.advanced.signal.c_2.o(formatBuilder, javaBridgeDetector);
            // Stores each track at its format's index, which is the array `r` later writes caption
            // samples to.
            outputs[i] = javaBridgeDetector;
        }
    }

    public a0_2 v(int trackType) {
        int index = 0;
        while (true) {
            // `b_3` holds track types and `c` holds outputs at matching indices, so both arrays
            // must have the same order and length.
            int[] trackTypes = (int[]) this.b_3;
            if (index >= trackTypes.length) {
                io.bidmachine.media3.common.util.a_2.n("BaseMediaChunkOutput", "Unmatched track of type: " + trackType);
                // An unmatched type is logged and gets a freshly built output instead of null.
                return new io.bidmachine.media3.extractor.j_2();
            }
            // The first matching type wins; duplicates later in the array are never reached.
            if (trackType == trackTypes[index]) {
                break;
            }
            index++;
        }
        return ((x0_2[]) this.c)[index];
    }

    @Override
    public void e() {
        AdContainerView container = ((ViewabilityListener) this.b_3).viewRef.get();
        if (container != null) {
            container.viewabilityHandler.a();
        }
    }

    @Override
    public void d() {
        AdContainerView container = ((ViewabilityListener) this.b_3).viewRef.get();
        if (container != null) {
            container.viewabilityHandler.a();
        }
    }

    @Override
    public void a() {
        AdContainerView container = ((ViewabilityListener) this.b_3).viewRef.get();
        if (container != null) {
            container.viewabilityHandler.b();
        }
    }

    @Override
    public void accept(Object obj, Object obj2) throws RemoteException {
        // Wraps the task source in a listener so the client call completes the returned task.
        y client = (y) obj;
        h0 listener = new h0((TaskCompletionSource) obj2);
        // Sends the payload in `c` to a one-element array holding the string in `b_3`; the client
        // passed to the three-argument constructor is not stored.
        client.a(listener, new String[]{(String) this.b_3}, (Payload) this.c);
    }

    public CctBackendFactory u(String str) {
        // The backend map is built on the first lookup and then reused; even a failed build caches
        // an empty map, so metadata is never re-read.
        if (((Map) this.c) == null) {
            Context context = (Context) this.b_3;
            BaseBundle bundle = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                } else {
                    // Flag 128 is `PackageManager.GET_META_DATA`, which makes the returned service
                    // info include its metadata bundle.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, (Class<?>) TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
                Log.w("BackendRegistry", "Application info not found.");
            }
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                this.c = Collections.EMPTY_MAP;
            } else {
                HashMap map = new HashMap();
                for (String key : bundle.keySet()) {
                    Object obj = bundle.get(key);
                    // Entries look like "backend:<factory class>" -> "<name>,<name>,..."
                    if ((obj instanceof String) && key.startsWith("backend:")) {
                        // Splitting with limit -1 keeps empty pieces, which the trim-and-isEmpty
                        // check then drops. Example: key "backend:pkg.Factory" with value "a, ,b"
                        // maps "a" and "b" to "pkg.Factory"; a name listed under two keys keeps
                        // the last one iterated.
                        for (String part : ((String) obj).split(",", -1)) {
                            String name = part.trim();
                            if (!name.isEmpty()) {
                                map.put(name, key.substring(8));
                            }
                        }
                    }
                }
                this.c = map;
            }
        }
        String className = (String) ((Map) this.c).get(str);
        if (className == null) {
            return null;
        }
        try {
            // Creates the factory through its no-argument constructor; every reflection failure is
            // logged and ends in null, as does an unknown name.
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        }
        return null;
    }

    @Override
    public void h(io.bidmachine.util.ParamValue event, io.bidmachine.rendering.model.ClickPosition model) {
        AdContainerView container = ((ViewabilityListener) this.b_3).viewRef.get();
        if (container != null) {
            AdState state = container.adState;
            // Clicked is set as the state only on the first click, but every click is logged and
            // forwarded to the UI thread.
            if (state.clicked.compareAndSet(false, true)) {
                state.setState(StateType.Clicked);
            }
            RenderingUtils.logDebug(container.logger, "notifyAdClicked", false);
            ThreadUtils.runOnUiThread(new io.bidmachine.rendering.ad.view.d(0, container, event, model));
        }
    }

    @Override
    public void o(PrivacyInfo privacyInfo) {
        AdContainerView container = ((ViewabilityListener) this.b_3).viewRef.get();
        if (container != null) {
            RenderingUtils.logDebug(container.logger, "onOpenPrivacySheet", false);
            // Logs and then opens the privacy sheet on the UI thread; nothing happens if the
            // container is gone.
            ThreadUtils.runOnUiThread(new AdViewCallbackTask(1, container, privacyInfo));
        }
    }

    /**
     * Only the string and the payload are kept, for `accept`; the client argument is not stored.
     */
    public b(j0 client, String str, Payload payload) {
        a = 17;
        this.b_3 = str;
        this.c = payload;
    }

    public int q(Bitmap bitmap, Rect rect) {
        io.bidmachine.rendering.internal.meanbackground.u config = (io.bidmachine.rendering.internal.meanbackground.u) this.b_3;
        bitmap.getClass();
        rect.getClass();
        Float alpha = null;
        // Clips the rectangle to the bitmap bounds; a rectangle fully outside the bitmap clips to
        // empty and returns the fallback color in `config.a`.
        Rect clipped = new Rect(Math.max(0, rect.left), Math.max(0, rect.top), Math.min(bitmap.getWidth(), rect.right), Math.min(bitmap.getHeight(), rect.bottom));
        if (clipped.isEmpty()) {
            clipped = null;
        }
        if (clipped == null) {
            return config.a;
        }
        io.bidmachine.rendering.internal.meanbackground.t sampler = (io.bidmachine.rendering.internal.meanbackground.t) this.c;
        sampler.getClass();
        int[] pixels = io.bidmachine.rendering.internal.meanbackground.t.a(bitmap, clipped);
        int area = clipped.width() * clipped.height();
        int size = config.b;
        // The sampling stride comes from `config.c`, `config.d` and the ratio of the clipped area
        // to `config.b` squared, rounded to an int; a stride of zero or less throws below.
        int step = RenderingUtils.roundFloatToInt(io.bidmachine.util.r.q(config.c, config.d, (float) area / (size * size)));
        int channelCount = bitmap.hasAlpha() ? 4 : 3;
        float[] sums = new float[channelCount];
        long count = 0;
        int length = pixels.length - 1;
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + '.');
        }
        // Visits indices 0, step, 2·step and so on up to the last one within the array. Example:
        // 10 pixels with step 3 visit 0, 3, 6 and 9, giving count 4.
        int last = ProgressionUtilKt.getProgressionLastElement(0, length, step);
        if (last >= 0) {
            int index = 0;
            while (true) {
                int pixel = pixels[index];
                sums[0] = io.bidmachine.util.r.C(pixel) + sums[0];
                sums[1] = io.bidmachine.util.r.o(pixel) + sums[1];
                sums[2] = io.bidmachine.util.r.c(pixel) + sums[2];
                if (channelCount > 3) {
                    sums[3] = io.bidmachine.util.r.a(pixel) + sums[3];
                }
                count++;
                if (index == last) {
                    break;
                }
                index += step;
            }
        }
        float countF = count;
        float red = sums[0] / countF;
        float green = sums[1] / countF;
        float blue = sums[2] / countF;
        int alphaIndex = 3;
        // An alpha average exists only when the bitmap has an alpha channel, which chooses `argb`
        // over `rgb` for the result.
        Float alphaSum = alphaIndex < channelCount ? Float.valueOf(sums[alphaIndex]) : null;
        if (alphaSum != null) {
            alpha = Float.valueOf(alphaSum.floatValue() / countF);
        }
        return alpha != null ? Color.argb(alpha.floatValue(), red, green, blue) : Color.rgb(red, green, blue);
    }

    @Override
    public void onSuccess(Object result) {
        j0 client = (j0) this.b_3;
        DiscoveryOptions discoveryOptions = (DiscoveryOptions) this.c;
        // NFC work starts only when the discovery options request it; without a dispatcher it logs
        // and lets discovery go on over other mediums.
        if (discoveryOptions.zza()) {
            NfcDispatcher nfcDispatcher = client.b;
            if (nfcDispatcher == null) {
                Log.d("NearbyConnections", "Discovery started with NFC requested, but there is no NfcDispatcher available. Discovery will continue over other mediums instead. To use NFC discovery, pass in an Activity when calling Nearby.getConnectionsClient().");
                return;
            }
            // Marks the dispatcher as discovering before starting it.
            nfcDispatcher.e = true;
            Log.d("NearbyConnections", "NFC discovery started.");
            nfcDispatcher.a();
        }
    }

    /**
     * General constructor: stores both slot values as given, with no checks.
     */
    public b(int kind, Object first, Object second) {
        a = kind;
        b_3 = first;
        c = second;
    }

    /**
     * Kind 10: the source is null-checked before it is stored, while the item list is stored
     * unchecked.
     */
    public b(r4 source, ArrayList items) {
        a = 10;
        source.getClass();
        this.b_3 = source;
        c = items;
    }

    /**
     * Kind 9 for `q`: only the sampler is null-checked; `config` is stored as given.
     */
    public b(io.bidmachine.rendering.internal.meanbackground.u config,
            io.bidmachine.rendering.internal.meanbackground.t sampler) {
        a = 9;
        sampler.getClass();
        this.b_3 = config;
        c = sampler;
    }

    /**
     * Kind 3 leaves both slots null.
     */
    public b() {
        a = 3;
    }

    /**
     * Kind 4 for `f` and `onSeekFinished`: creates its own scan buffer, which both methods share.
     */
    public b(io.bidmachine.media3.common.util.r timestampAdjuster) {
        a = 4;
        this.b_3 = timestampAdjuster;
        c = new io.bidmachine.media3.common.util.m_2();
    }

    /**
     * Kind 18 for `u`: the backend map starts null so the first lookup builds it.
     */
    public b(Context context) {
        a = 18;
        c = null;
        this.b_3 = context;
    }

    /**
     * Kind 12 for `d`: the factory is stored with an empty concurrent cache.
     */
    public b(Function1 factory) {
        a = 12;
        this.b_3 = factory;
        c = new ConcurrentHashMap<>();
    }
}
