/*
 * Holds six untyped public fields that each constructor fills for a different job, and each method
 * casts them back to the types that job needs. With a callable and executor, g and h run a
 * serialized refresh. In that refresh a 64-bit counter pairs a generation with a request count, an
 * AtomicReference chains pending attempts, and h drops work from an older generation. With six
 * providers, zzb builds a z_2. Left empty, the fields hold a media-period queue and ids that c, d
 * and e use to map periods to timelines, while a groups events into per-key EnumMaps.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Handler;
import android.view.Surface;

import collect.ImmutableList;
import collect.ImmutableMap;
import collect.ImmutableMapBuilder;
import collect.RegularImmutableMap;

import com.google.android.gms.internal.ads.pz0;
import com.google.android.gms.internal.ads.v11;
import com.google.android.gms.internal.measurement.ai;
import com.google.android.gms.internal.measurement.bi;
import com.google.android.gms.internal.measurement.eh;
import com.google.android.gms.internal.measurement.fh;
import com.google.android.gms.internal.measurement.gh;
import com.google.android.gms.internal.measurement.nh;
import com.google.android.gms.internal.measurement.te;
import com.google.common.util.concurrent.ListenableFuture;

import app.analytics.DirectExecutor;
import app.concurrent.SequentialExecutor;

import concurrent.PendingResult;
import concurrent.ResultHolder;

import futures.AsyncCallable;
import futures.CancelledFuture;
import futures.FluentFuture;
import futures.Futures;
import futures.InterruptibleTask;
import futures.ListenableFutureTask;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import text.Strings;

public final class a0_2 implements r7 {
    /**
     * Slots are reused across roles. In the refresh role a is the v11 source, b the AtomicLong
     * counter, c the latest gh request, d the pending-chain reference, e_3 the sequential executor
     * and f the initial result. In the media-period role b is the queue, c the id-to-timeline map,
     * and d, e_3 and f are period ids.
     */
    public Object a;
    public Object e_3;
    public Object b;
    public Object c;
    public Object f;
    public Object d;

    /**
     * Wires the refresh role; the callable and executor are stored in a v11 that h later reads to
     * start each fresh load.
     */
    public a0_2(AsyncCallable callable, DirectExecutor executor) {
        // The high word holds the generation, the low word the request count.
        long initial = Integer.MIN_VALUE;
        // Integer.MIN_VALUE sign-extends to 0xFFFFFFFF80000000, masking keeps 0x80000000 for the
        // low word and shifting puts 0x80000000 in the high word, so both halves start at
        // Integer.MIN_VALUE.
        b = new AtomicLong(initial & 0xffffffffL | initial << 32);
        this.c = new AtomicReference<>(null);
        d = new AtomicReference<>(null);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        // Fallbacks queued in g run through this executor one at a time, in submission order.
        e_3 = new SequentialExecutor(directExecutor);
        // g returns f directly once it is done, and h falls back to it when no callable or
        // executor is set.
        ResultHolder initialFuture = new PendingResult();
        f = initialFuture;
        v11 source = new v11();
        source.b_3 = callable;
        Objects.requireNonNull(executor);
        source.c = executor;
        a = source;
        // The v11 source is run by the direct executor as a listener once f completes.
        initialFuture.addListener(source, directExecutor);
    }

    /**
     * Works out the current period's uid and, while content plays, the next ad group index, then
     * returns the first queued id that d accepts. playingPeriod is tried only when the queue is
     * empty, and with no match null is returned.
     */
    public static io.bidmachine.media3.exoplayer.source.c0_2 c(io.bidmachine.media3.common.m0 player, ImmutableList queue,
            io.bidmachine.media3.exoplayer.source.c0_2 playingPeriod, io.bidmachine.media3.common.o0 period) {
        io.bidmachine.media3.exoplayer.w_2 exoPlayer = (io.bidmachine.media3.exoplayer.w_2) player;
        io.bidmachine.media3.common.q0_2 timeline = exoPlayer.j();
        exoPlayer.P();
        // On an empty playback timeline the period index falls back to 0.
        boolean timelineEmpty = exoPlayer.h0.a.p();
        int i = 0;
        int periodIndex;
        if (timelineEmpty) {
            periodIndex = 0;
        } else {
            io.bidmachine.media3.exoplayer.p0_2 playbackInfo = exoPlayer.h0;
            periodIndex = playbackInfo.a.b(playbackInfo.b.a);
        }
        Object periodUid;
        // An empty timeline leaves periodUid null, so d rejects every candidate and the result is
        // null.
        if (timeline.p()) {
            periodUid = null;
        } else {
            periodUid = timeline.l(periodIndex);
        }
        // The ad group is looked up only while content plays on a non-empty timeline, at the
        // position from s.N minus period.e; otherwise -1 is used, which only d's content branch
        // reads.
        int nextAdGroupIndex = !exoPlayer.t() && !timeline.p()
                ? timeline.f(periodIndex, period, false).b(io.bidmachine.media3.common.util.s.N(exoPlayer.h()) - period.e)
                : -1;
        for (; i < queue.size(); i++) {
            io.bidmachine.media3.exoplayer.source.c0_2 candidate = (io.bidmachine.media3.exoplayer.source.c0_2) queue.get(i);
            if (d(candidate, periodUid, exoPlayer.t(), exoPlayer.e(), exoPlayer.f(), nextAdGroupIndex)) {
                return candidate;
            }
        }
        if (queue.isEmpty() && playingPeriod != null
                && d(playingPeriod, periodUid, exoPlayer.t(), exoPlayer.e(), exoPlayer.f(), nextAdGroupIndex)) {
            return playingPeriod;
        }
        return null;
    }

    /**
     * Accepts an id only if its uid equals periodUid and it matches what is playing. During an ad,
     * b and c must equal the ad group and the index in group; during content, b must be -1 and e
     * must equal nextAdGroupIndex. For example, with content playing and nextAdGroupIndex 2, an id
     * with b = -1 and e = 2 passes, but one with e = -1 does not.
     */
    public static boolean d(io.bidmachine.media3.exoplayer.source.c0_2 mediaPeriodId, Object periodUid, boolean isPlayingAd,
            int adGroupIndex, int adIndexInGroup, int nextAdGroupIndex) {
        Object uid = mediaPeriodId.a;
        int adGroup = mediaPeriodId.b;
        if (!uid.equals(periodUid)) {
            return false;
        }
        return isPlayingAd && adGroup == adGroupIndex && mediaPeriodId.c == adIndexInGroup
                || !isPlayingAd && adGroup == -1 && mediaPeriodId.e == nextAdGroupIndex;
    }

    /**
     * Adds an item to the HashMap in d, keyed by item.d, with one EnumMap per key holding one
     * entry per EventType. Items with null or blank b and empty c are dropped. A second item of
     * the same type is combined with the stored one through e.a.invoke instead of replacing it.
     */
    public void a(io.bidmachine.rendering.model.z_2 item) {
        Object value = item;
        HashMap groups = (HashMap) this.d;
        String text = item.b;
        if (text != null && !Strings.isBlank(text) || !item.c.isEmpty()) {
            String key = item.d;
            Map map = (Map) groups.get(key);
            if (map == null) {
                // The EnumMap is created on the first accepted item for a key, so keys with no
                // accepted items never appear.
                map = new EnumMap<>(io.bidmachine.rendering.model.EventType.class);
                groups.put(key, map);
            }
            io.bidmachine.rendering.model.EventType type = item.a;
            io.bidmachine.rendering.model.e merger = io.bidmachine.rendering.model.e.a;
            Object existing = map.get(type);
            map.put(type, existing != null ? merger.invoke(existing, item) : value);
        }
    }

    /**
     * Picks the timeline for one id: the preferred one if it knows the id's uid (b returns other
     * than -1), otherwise the timeline stored for that id in the map in c. A null id, or one found
     * in neither, adds nothing.
     */
    public void b(ImmutableMapBuilder builder, io.bidmachine.media3.exoplayer.source.c0_2 mediaPeriodId,
            io.bidmachine.media3.common.q0_2 preferredTimeline) {
        if (mediaPeriodId != null) {
            if (preferredTimeline.b(mediaPeriodId.a) != -1) {
                builder.put(mediaPeriodId, preferredTimeline);
                return;
            }
            io.bidmachine.media3.common.q0_2 knownTimeline =
                    (io.bidmachine.media3.common.q0_2) ((RegularImmutableMap) c).get(mediaPeriodId);
            if (knownTimeline != null) {
                builder.put(mediaPeriodId, knownTimeline);
            }
        }
    }

    /**
     * Rebuilds the id-to-timeline map in c from the ids still live, passing each to b with the new
     * timeline. b still reads the old map in c during the rebuild, so c is replaced only at the
     * end.
     */
    public void e(io.bidmachine.media3.common.q0_2 timeline) {
        ImmutableMapBuilder builder = ImmutableMap.builder();
        if (!((ImmutableList) this.b).isEmpty()) {
            int i = 0;
            ImmutableList queue;
            while (true) {
                // The queue is read from b on each pass; after the loop, queue holds that list for
                // the contains check.
                int size = ((ImmutableList) this.b).size();
                queue = (ImmutableList) this.b;
                if (i >= size) {
                    break;
                }
                b(builder, (io.bidmachine.media3.exoplayer.source.c0_2) queue.get(i), timeline);
                i++;
            }
            // d is added only when it is absent from the queue, so this branch never gives the
            // builder the same id twice.
            if (!queue.contains((io.bidmachine.media3.exoplayer.source.c0_2) d)) {
                b(builder, (io.bidmachine.media3.exoplayer.source.c0_2) d, timeline);
            }
        } else {
            // With an empty queue, e_3, f and d are added in that order, each skipped when equal
            // to one already added; b ignores null ids.
            b(builder, (io.bidmachine.media3.exoplayer.source.c0_2) e_3, timeline);
            if (!Objects.equals((io.bidmachine.media3.exoplayer.source.c0_2) f,
                    (io.bidmachine.media3.exoplayer.source.c0_2) e_3)) {
                b(builder, (io.bidmachine.media3.exoplayer.source.c0_2) f, timeline);
            }
            if (!Objects.equals((io.bidmachine.media3.exoplayer.source.c0_2) d,
                    (io.bidmachine.media3.exoplayer.source.c0_2) e_3)
                    && !Objects.equals((io.bidmachine.media3.exoplayer.source.c0_2) d,
                    (io.bidmachine.media3.exoplayer.source.c0_2) f)) {
                b(builder, (io.bidmachine.media3.exoplayer.source.c0_2) d, timeline);
            }
        }
        c = builder.build(true);
    }

    /**
     * Resolves each provider in turn and passes the results, with the handler and main executor
     * from l0, to a new z_2; both l0 values go through n0.c first.
     */
    @Override
    public z_2 zzb() {
        Application application = (Application) ((s7_2) this.a).zzb();
        w_2 appData = (w_2) ((q7_2) e_3).zzb();
        Handler handler = l0.a;
        n0.c(handler);
        k0 mainExecutor = l0.b;
        n0.c(mainExecutor);
        x0_2 store = (x0_2) ((s7_2) this.b).zzb();
        b loader = ((h_2) (s7_2) c).zzb();
        n_2 form = (n_2) ((n6_2) f).zzb();
        i_2 params = (i_2) ((s7_2) d).zzb();
        return new z_2(application, appData, handler, mainExecutor, store, loader, form, params);
    }

    /**
     * Returns f itself once it has completed. Otherwise it counts one more request, chains a new
     * attempt after any pending one, and returns an fh tied to the generation read while counting.
     */
    public ResultHolder g() {
        ResultHolder result = (PendingResult) this.f;
        if (!result.isDone()) {
            AtomicLong counter;
            long state;
            int generation;
            // Bump the low-word request count, keeping the generation in the high word.
            do {
                counter = (AtomicLong) this.b;
                state = counter.get();
                generation = (int) (state >>> 32);
            } while (!counter.compareAndSet(state, (int) state + 1 & 0xffffffffL | (long) generation << 32));
            AtomicReference pending = (AtomicReference) this.d;
            ResultHolder next = new PendingResult();
            // getAndSet makes this the newest pending attempt; the previous one, if any, is what
            // it waits on.
            ListenableFuture previous = (ListenableFuture) pending.getAndSet(next);
            FluentFuture source;
            // With nothing pending, the z5_2 task runs at once on the calling thread through the
            // direct executor.
            if (previous == null) {
                pz0 task = bi.a(new com.google.android.gms.internal.ads.z5_2(generation, 7, this));
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                ListenableFutureTask futureTask = new ListenableFutureTask();
                source = futureTask;
                futureTask.task = new InterruptibleTask(futureTask, task);
                directExecutor.execute(futureTask);
            } else {
                // Otherwise the previous future's success passes through unchanged, and any
                // Throwable from it goes to a te wrapping eh, run on the sequential executor e_3.
                eh fallback = new eh(this, generation);
                int unused = bi.a;
                Class<Throwable> exceptionType = Throwable.class;
                ai context = nh.a();
                source = Futures.catchingAsync(previous, exceptionType, new te(4, context, fallback), (SequentialExecutor) e_3);
            }
            next.completeWith(source);
            result = new fh(this, generation);
            // The x_2 listener, given both next and the returned fh, runs on the direct executor
            // when next completes.
            next.addListener(new x_2(2, this, next, result), DirectExecutor.INSTANCE);
        }
        return result;
    }

    /**
     * Returns a cancelled future when b already records a newer generation or a newer gh sits in
     * c; otherwise starts a load for this generation. The generation check is repeated after
     * installing the request, since it can advance in between.
     */
    public ResultHolder h(int generation) {
        AtomicLong counter = (AtomicLong) this.b;
        if ((int) (counter.get() >>> 32) > generation) {
            CancelledFuture cancelled = CancelledFuture.INSTANCE;
            if (cancelled != null) {
                return cancelled;
            }
            return new CancelledFuture();
        }
        ResultHolder request = new gh(generation);
        while (true) {
            AtomicReference latest = (AtomicReference) this.c;
            gh current = (gh) latest.get();
            // current.h is compared against generation; a newer installed request wins and this
            // one is never installed.
            if (current != null && current.h > generation) {
                CancelledFuture cancelled = CancelledFuture.INSTANCE;
                if (cancelled != null) {
                    return cancelled;
                }
                return new CancelledFuture();
            }
            do {
                // The request becomes the latest only if c still holds the value just read; if
                // another thread changed c, the outer loop reads it again.
                if (latest.compareAndSet(current, request)) {
                    // A generation bump that raced with the install cancels this request.
                    if ((int) (counter.get() >>> 32) > generation) {
                        request.cancel(true);
                        // Clears c only while it still holds this request, leaving alone any newer
                        // request installed meanwhile.
                        while (!latest.compareAndSet(request, null) && latest.get() == request) {}
                        return request;
                    }
                    v11 source = (v11) this.a;
                    AsyncCallable callable = (AsyncCallable) source.b_3;
                    // A fresh run needs both callable and executor; the callable is wrapped in an
                    // interruptible task and the request completes with its outcome.
                    if (callable != null) {
                        Executor executor = (Executor) source.c;
                        if (executor != null) {
                            pz0 task = bi.a(callable);
                            ListenableFutureTask futureTask = new ListenableFutureTask();
                            futureTask.task = new InterruptibleTask(futureTask, task);
                            executor.execute(futureTask);
                            request.completeWith(futureTask);
                            return request;
                        }
                    }
                    // Without a callable or executor, the request follows the initial result in f.
                    request.completeWith((PendingResult) f);
                    return request;
                }
            } while (latest.get() == current);
        }
    }

    /**
     * Provider role read by zzb; each slot keeps one provider.
     */
    public a0_2(n6_2 applicationProvider, q7_2 appDataProvider, q7_2 storeProvider, h_2 loaderProvider,
            n6_2 formProvider, q7_2 paramsProvider) {
        this.a = applicationProvider;
        this.e_3 = appDataProvider;
        this.b = storeProvider;
        this.c = loaderProvider;
        this.f = formProvider;
        this.d = paramsProvider;
    }

    /**
     * Puts codec info, MediaFormat, format, Surface, MediaCrypto and the i_2 value into the shared
     * slots.
     */
    public a0_2(io.bidmachine.media3.exoplayer.mediacodec.m_2 codecInfo, MediaFormat mediaFormat,
            io.bidmachine.media3.common.p_2 format, Surface surface, MediaCrypto mediaCrypto,
            io.bidmachine.media3.exoplayer.mediacodec.i_2 codecSupport) {
        this.a = codecInfo;
        this.b = mediaFormat;
        this.c = format;
        this.d = surface;
        this.e_3 = mediaCrypto;
        this.f = codecSupport;
    }

    /**
     * Leaves every field null; the media-period methods and a need the public fields set directly
     * before use.
     */
    public a0_2() {}
}
