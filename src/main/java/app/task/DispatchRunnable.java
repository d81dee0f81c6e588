/*
 * Carries one payload and an int type; run casts the payload to the class that type expects and
 * performs one action on it. The branches cover ad-network and media-player work: delivering a
 * player message, updating meter state after a network type change, releasing a spherical view's
 * surfaces, reporting ad prices and response info, tearing down ad views, and sending a
 * dropped-count event. Nothing is shared between branches, so a payload of the wrong class for its
 * type fails with ClassCastException when run.
 */
package app.task;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Surface;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.internal.ads.o42;
import com.google.android.gms.internal.measurement.vg;
import com.vungle.ads.internal.u2_2;

import tracer.TracerContext;

import io.bidmachine.ads.networks.gam_dynamic.d0;
import io.bidmachine.ads.networks.gam_dynamic.p_2;
import io.bidmachine.ads.networks.gam_dynamic.q_2;
import io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.j_2;
import io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.i_2;
import io.bidmachine.iab.mraid.MraidAdView;
import io.bidmachine.iab.mraid.a0_2;
import io.bidmachine.iab.mraid.h0;
import io.bidmachine.iab.mraid.i0;
import io.bidmachine.media3.common.util.k_2;
import io.bidmachine.media3.common.util.s;
import io.bidmachine.media3.exoplayer.audio.u;
import io.bidmachine.media3.exoplayer.audio.x_2;
import io.bidmachine.media3.exoplayer.c0_2;
import io.bidmachine.media3.exoplayer.s0_2;
import io.bidmachine.media3.exoplayer.t;
import io.bidmachine.media3.exoplayer.w_2;
import io.bidmachine.nativead.view.VideoPlayerActivity;
import io.bidmachine.protobuf.Waterfall;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

import common.CollectionUtils;
import common.TextUtil;

import errors.SslFailures;

import provider.LazyValue;

import events.Event;
import events.EventSender;

import reporting.NonFatalTracker;

// Runs one of several deferred actions, selected by type.
public final class DispatchRunnable implements Runnable {

    public final Object payload;
    public final int type;


    /**
     * Only the message is stored, under type 16; the player argument is not kept.
     */
    public DispatchRunnable(c0_2 player, s0_2 message) {
        this.type = 16;
        this.payload = message;
    }

    public DispatchRunnable(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                u2_2.a((u2_2) payload);
                break;
            case 10:
                MraidAdView mraidAdView = (MraidAdView) payload;
                int i = MraidAdView.z;
                String content = mraidAdView.c;
                // Null or empty content skips the call; otherwise the content goes to b along with
                // a new l_2 built from this view.
                if (!(content == null || content.length() == 0)) {
                    mraidAdView.b(content, new io.bidmachine.l_2(1, mraidAdView, null));
                    break;
                }
                break;
            case 16:
                s0_2 message = (s0_2) payload;
                try {
                    // lets the catch below name the player's checked exception
                    if (false) {
                        throw (io.bidmachine.media3.exoplayer.j_2) null;
                    }
                    // acquires the message's lock before delivery
                    synchronized (message) {
                    }
                    // a(true) runs whether handleMessage succeeds or fails, and a failure is
                    // rethrown afterwards, so the flag is set either way.
                    try {
                        message.a.handleMessage(message.c, message.d);
                        message.a(true);
                    } catch (Throwable error) {
                        message.a(true);
                        throw error;
                    }
                } catch (io.bidmachine.media3.exoplayer.j_2 failure) {
                    io.bidmachine.media3.common.util.a_2.o("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", failure);
                    SslFailures.report(failure);
                    throw new RuntimeException(failure);
                }
                break;
            case 12:
                k_2 observerTask = (k_2) payload;
                // When a.get() yields null there is no listener and nothing changes.
                io.bidmachine.media3.exoplayer.upstream.d listener = (io.bidmachine.media3.exoplayer.upstream.d) observerTask.a.get();
                if (listener != null) {
                    int networkType = observerTask.c.b();
                    io.bidmachine.media3.exoplayer.upstream.e meter = listener.a;
                    synchronized (meter) {
                        int previousType = meter.n;
                        // Proceeds only if n is still 0 or e is set, and the type differs from n
                        // or no country is cached in o yet; e.g. n 0 with type 2 passes, while n 2
                        // with type 2 and o set does not.
                        if ((previousType == 0 || meter.e) && (previousType != networkType || meter.o == null)) {
                            meter.n = networkType;
                            // Types 1, 0 and 8 only record n; any other type also fills in the
                            // country, computes l from the type and restarts the counters.
                            if (!(networkType == 1 || networkType == 0 || networkType == 8)) {
                                if (meter.o == null) {
                                    Context context = meter.a;
                                    int sdkInt = s.a;
                                    String country;
                                    TelephonyManager telephonyManager = context != null ? (TelephonyManager) context.getSystemService("phone") : null;
                                    String networkCountryIso = telephonyManager != null ? telephonyManager.getNetworkCountryIso() : null;
                                    // The network country ISO from telephony is preferred; when it
                                    // is absent or empty, the default locale's country is used,
                                    // and both are normalized the same way.
                                    if (!TextUtils.isEmpty(networkCountryIso)) {
                                        country = TextUtil.normalize(networkCountryIso);
                                    } else {
                                        country = TextUtil.normalize(Locale.getDefault().getCountry());
                                    }
                                    meter.o = country;
                                }
                                meter.l = meter.a(networkType);
                                meter.d.getClass();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                long sinceLastUpdate = 0;
                                // Elapsed time is only measured once g is positive, otherwise 0 is
                                // reported; e.g. elapsedRealtime 10500 with h 10000 gives 500,
                                // cast to int.
                                if (meter.g > 0) {
                                    sinceLastUpdate = (long) ((int) (elapsedRealtime - meter.h));
                                }
                                // b gets the elapsed time, i and the new l before i, j and k are
                                // zeroed and h moves to now, so the old window is reported first.
                                meter.b((int) sinceLastUpdate, meter.i, meter.l);
                                meter.h = elapsedRealtime;
                                meter.i = 0;
                                meter.k = 0;
                                meter.j = 0;
                                // The sampler's list is cleared, c is reset to -1, and d and e are
                                // reset to 0, so the next window starts empty.
                                io.bidmachine.media3.exoplayer.upstream.p_2 sampler = meter.f;
                                sampler.a.clear();
                                sampler.c = -1;
                                sampler.d = 0;
                                sampler.e = 0;
                            }
                        }
                    }
                }
                break;
            case 21:
                io.bidmachine.media3.exoplayer.video.spherical.k_2 sphereView = (io.bidmachine.media3.exoplayer.video.spherical.k_2) payload;
                Surface surface = sphereView.h;
                // Each listener's a.J(null) runs before the surface is released, and only when a
                // surface exists.
                if (surface != null) {
                    Iterator it = ((CopyOnWriteArrayList) sphereView.a).iterator();
                    while (it.hasNext()) {
                        ((t) it.next()).a.J(null);
                    }
                }
                // Both fields are nulled after release, so a second run finds nothing to release
                // and skips the listeners.
                SurfaceTexture surfaceTexture = sphereView.g;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                sphereView.g = null;
                sphereView.h = null;
                break;
            case 17:
                io.bidmachine.media3.exoplayer.analytics.g_2 collector = (io.bidmachine.media3.exoplayer.analytics.g_2) payload;
                collector.z(collector.u(), 1028, new io.bidmachine.media3.exoplayer.analytics.c_2(26));
                collector.f.d();
                break;
            case 18:
                u audioSink = (u) payload;
                // Acts only once h0_2 reaches 300000: it sets O0 on the x_2 reached through r.a_4
                // and resets h0_2 to 0; e.g. 299999 does nothing, while 300000 triggers the reset.
                if (audioSink.h0_2 >= 300000) {
                    ((x_2) audioSink.r.a_4).O0 = true;
                    audioSink.h0_2 = 0;
                    break;
                }
                break;
            case 11:
                h0 mraidView = ((i0) payload).d_3;
                // e.k receives the view while it is still alive, before destroy().
                io.bidmachine.util.e.k(mraidView);
                mraidView.destroy();
                break;
            case 13:
                // The receiver in c is unregistered from the Context in b; Android's
                // unregisterReceiver throws IllegalArgumentException if that receiver is not
                // registered.
                com.google.android.gms.internal.ads.f_2 registration = (com.google.android.gms.internal.ads.f_2) payload;
                ((Context) registration.b).unregisterReceiver((io.bidmachine.media3.exoplayer.a_2) registration.c);
                break;
            case 14:
                io.bidmachine.media3.exoplayer.a_2 receiver = (io.bidmachine.media3.exoplayer.a_2) payload;
                // M(3, false) is called only when c.a is true; otherwise nothing happens.
                if (receiver.c.a) {
                    receiver.a.a.M(3, false);
                    break;
                }
                break;
            case 15:
                w_2 player = (w_2) payload;
                vg sessionController = player.F;
                Context appContext = player.e;
                int sdkVersion = s.a;
                // The new id is stored in f_3, and the same value is handed to c.c inside a new
                // c_2 task, so the posted work sees the id just generated.
                Integer sessionId = (Integer) (sessionController.f_3 = io.bidmachine.media3.common.audio.d.y(appContext).generateAudioSessionId());
                ((io.bidmachine.media3.common.util.q_2) sessionController.c).c(new io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.c_2(10, sessionController, sessionId));
                break;
            case 20:
                o42 pending = (o42) payload;
                synchronized (pending.b) {
                    if (!pending.l) {
                        // Under lock b, unless l is set, the countdown k drops by one: above 0
                        // nothing more happens, exactly 0 calls a(), and below 0 an
                        // IllegalStateException is stored in m. E.g. k 1 becomes 0 and runs a(); k
                        // 0 becomes -1 and records the error.
                        long remaining = pending.k - 1;
                        pending.k = remaining;
                        if (remaining > 0) {
                            break;
                        } else if (remaining >= 0) {
                            pending.a();
                            break;
                        } else {
                            IllegalStateException illegalStateException = new IllegalStateException();
                            // Java monitors are reentrant, so locking b again while already
                            // holding it does not block.
                            synchronized (pending.b) {
                                pending.m = illegalStateException;
                            }
                            break;
                        }
                    }
                }
                break;
            // Types 22 to 24 each make a single call on a UI payload: d(false), o() and
            // invalidate() respectively.
            case 22:
                ((io.bidmachine.media3.ui.d) payload).d(false);
                break;
            case 23:
                ((io.bidmachine.media3.ui.s) payload).o();
                break;
            case 24:
                ((io.bidmachine.media3.ui.d0) payload).invalidate();
                break;
            case 25:
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) payload;
                io.bidmachine.nativead.view.g_2 shared = VideoPlayerActivity.d;
                // Clears window flag 128; any exception is logged via core a_2.i, and either way
                // run returns here.
                try {
                    videoPlayerActivity.getWindow().clearFlags(128);
                    return;
                } catch (Exception error) {
                    io.bidmachine.core.a_2.i(error);
                    return;
                }
            // Completes the g_2 request with true, no value, and a c_2 wrapping a
            // TimeoutException.
            case 26:
                ((io.bidmachine.util.network.g_2) payload).a(true, null, new io.bidmachine.util.network.c_2(new TimeoutException("NetworkRequest timeout reached")));
                break;
            case 27:
                com.vungle.ads.internal.load.i_2.i((com.vungle.ads.internal.load.i_2) payload);
                break;
            // The typeof guard keeps the script from throwing when the page defines no
            // animateModalIn.
            case 28:
                ((com.fyber.inneractive.sdk.flow.promo.ignite.ui.b) payload).a("if(typeof animateModalIn === 'function') { animateModalIn(); }");
                break;
            case 1:
                NonFatalTracker tracker = (NonFatalTracker) payload;
                // getAndSet(0) reads and clears the dropped count atomically, so drops recorded
                // after this point go into a later report.
                int andSet = tracker.droppedCount.getAndSet(0);
                // The getClass calls here and below act only as null checks, throwing
                // NullPointerException early.
                tracker.settings.getClass();
                TracerContext tracerContext = tracker.context;
                tracerContext.getClass();
                EventSender sender = (EventSender) ((LazyValue) tracerContext.senderHolder.lazySender).getValue();
                sender.getClass();
                // One event named by these two strings carries the value just read, e.g. 7 when
                // seven drops had accumulated, while droppedCount is now 0.
                sender.send((Collection) CollectionUtils.listOf(new Event("non_fatal", "max_non_fatals_per_session_reached", andSet)));
                break;
            case 5:
                // If the ad view exists, a price is read through c over a fixed name path and the
                // ResponseInfo text is taken, and a q_2 is built unless both are null. The result,
                // possibly null, goes to the ad's e() and then to the d0 in the request's c.
                com.google.ads.mediation.e v22Request = (com.google.ads.mediation.e) payload;
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.d v22Ad = (io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.d) v22Request.b;
                BaseAdView v22AdView = v22Ad.l;
                q_2 v22Result = null;
                if (v22AdView != null) {
                    Waterfall.Result.EstimatedPrice v22Price = i_2.c(new String[]{"zza", "zzj", "zza", "a", "a", "k", "ae"}, v22AdView);
                    ResponseInfo v22ResponseInfo = v22AdView.getResponseInfo();
                    String v22Info = v22ResponseInfo != null ? v22ResponseInfo.toString() : null;
                    if (!(v22Price == null && v22Info == null)) {
                        v22Result = new q_2(v22Price, v22Info);
                    }
                }
                v22Ad.e(v22Result);
                ((d0) v22Request.c).b(v22Ad, v22Result);
                break;
            case 2:
                io.bidmachine.ads.networks.gam.n_2 gamLoader = (io.bidmachine.ads.networks.gam.n_2) payload;
                // A Throwable from b() is logged via core a_2.i and not rethrown; type 3 does the
                // same.
                try {
                    gamLoader.b();
                } catch (Throwable error) {
                    io.bidmachine.core.a_2.i(error);
                }
                break;
            case 19:
                ((io.bidmachine.media3.exoplayer.hls.k_2) payload).y();
                break;
            case 6:
                // Same flow as type 5, using the v23_0_0 ad and price reader.
                com.google.ads.mediation.e v23Request = (com.google.ads.mediation.e) payload;
                io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.e v23Ad = (io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.e) v23Request.b;
                BaseAdView v23AdView = v23Ad.l;
                q_2 v23Result = null;
                if (v23AdView != null) {
                    Waterfall.Result.EstimatedPrice v23Price = io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.j_2.c(new String[]{"zza", "zzj", "zza", "a", "a", "k", "ae"}, v23AdView);
                    ResponseInfo v23ResponseInfo = v23AdView.getResponseInfo();
                    String v23Info = v23ResponseInfo != null ? v23ResponseInfo.toString() : null;
                    if (!(v23Price == null && v23Info == null)) {
                        v23Result = new q_2(v23Price, v23Info);
                    }
                }
                v23Ad.e(v23Result);
                ((d0) v23Request.c).b(v23Ad, v23Result);
                break;
            case 3:
                p_2 dynamicLoader = (p_2) payload;
                try {
                    dynamicLoader.b();
                } catch (Throwable error) {
                    io.bidmachine.core.a_2.i(error);
                }
                break;
            case 7:
                io.bidmachine.ads.networks.mraid.a_2 mraidAd = (io.bidmachine.ads.networks.mraid.a_2) payload;
                // b is nulled even when l() throws, so a later run skips the call; type 8 clears
                // its field c the same way.
                try {
                    a0_2 controller = mraidAd.b;
                    if (controller != null) {
                        controller.l();
                    }
                } catch (Throwable error) {
                    io.bidmachine.core.a_2.i(error);
                }
                mraidAd.b = null;
                break;
            case 8:
                io.bidmachine.ads.networks.gam.e gamAd = (io.bidmachine.ads.networks.gam.e) payload;
                try {
                    io.bidmachine.iab.mraid.p_2 mraidPresenter = (io.bidmachine.iab.mraid.p_2) gamAd.c;
                    if (mraidPresenter != null) {
                        mraidPresenter.d();
                    }
                } catch (Throwable error) {
                    io.bidmachine.core.a_2.i(error);
                }
                gamAd.c = null;
                break;
            case 9:
                io.bidmachine.ads.networks.vast.a_2 vastAd = (io.bidmachine.ads.networks.vast.a_2) payload;
                io.bidmachine.iab.vast.activity.p_2 vastView = vastAd.g;
                if (vastView != null) {
                    vastView.t();
                }
                vastAd.g = null;
                break;
            case 4:
                // Same flow as type 5, using the v21_0_0 ad and its j_2 price reader.
                com.google.ads.mediation.e v21Request = (com.google.ads.mediation.e) payload;
                io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.d v21Ad = (io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.d) v21Request.b;
                BaseAdView v21AdView = v21Ad.l;
                q_2 v21Result = null;
                if (v21AdView != null) {
                    Waterfall.Result.EstimatedPrice v21Price = j_2.c(new String[]{"zza", "zzj", "zza", "a", "a", "k", "ae"}, v21AdView);
                    ResponseInfo v21ResponseInfo = v21AdView.getResponseInfo();
                    String v21Info = v21ResponseInfo != null ? v21ResponseInfo.toString() : null;
                    if (!(v21Price == null && v21Info == null)) {
                        v21Result = new q_2(v21Price, v21Info);
                    }
                }
                v21Ad.e(v21Result);
                ((d0) v21Request.c).b(v21Ad, v21Result);
                break;
            // Every type from 0 to 28 has a case, so only negative or larger values reach this
            // call.
            default:
                com.vungle.ads.internal.omsdk.c_2.a((com.vungle.ads.internal.omsdk.c_2) payload);
                break;
        }
    }

}
