/*
 * Runnable that performs one of many unrelated callbacks, picked by kind, on a target and an
 * argument that are stored as Object and cast in run. Kinds 0 to 4 act on this package's rendering
 * types: they relay listener events, finish an HTML form load, prepare and start video, and
 * forward a complete event. The remaining kinds copy device fields into an init request, hand
 * results to callbacks, wire providers under locks, run commands or callables with thread
 * settings, or pass both values straight to static helpers. Exceptions are caught only in the
 * branches that wrap their work in try.
 */
package io.bidmachine.rendering.ad.view;

import android.content.Context;
import android.net.Uri;
import android.os.StrictMode;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import androidx.core.util.Consumer;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.vg;
import com.google.android.gms.internal.measurement.w7_2;
import com.google.android.gms.internal.measurement.zzez;
import com.google.firebase.inject.Provider;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.b70;
import com.inmobi.media.b8_2;
import com.inmobi.media.e9;
import com.inmobi.media.ie;
import com.inmobi.media.l6_2;
import com.inmobi.media.lt;
import com.inmobi.media.n8_2;
import com.inmobi.media.nf0;
import com.vungle.ads.internal.persistence.FilePreferences;
import com.vungle.ads.internal.ui.x_2;

import io.bidmachine.DeviceInfo;
import io.bidmachine.RenderingUtils;
import io.bidmachine.protobuf.InitRequest;
import io.bidmachine.rendering.model.AdCompleteEvent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import s0.r;

public final class AdViewCallbackTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Nothing checks kind against the stored types; a target or argument that does not match the
     * chosen branch's casts throws ClassCastException when run executes.
     */
    public AdViewCallbackTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                final AdContainerView view = (AdContainerView) target;
                final Object completeEvent = argument;
                // adViewListener is read at run time, so a listener set after the task was created
                // still gets the call.
                final AdViewListener listener = view.adViewListener;
                if (listener != null) {
                    listener.onAdComplete(view, completeEvent);
                }
                break;
            case 1:
                final AdContainerView view_2 = (AdContainerView) target;
                final Object privacyInfo = argument;
                final AdViewListener listener_2 = view_2.adViewListener;
                if (listener_2 != null) {
                    listener_2.onOpenPrivacySheet(view_2, privacyInfo);
                }
                break;
            case 2:
                final io.bidmachine.rendering.internal.adform.html.BaseHtmlAdForm htmlForm = (io.bidmachine.rendering.internal.adform.html.BaseHtmlAdForm) target;
                final Object request = argument;
                // The element is read before the try, so that same element receives either
                // onAdFormLoaded or onAdFormFailToLoad.
                final io.bidmachine.rendering.internal.controller.AdElement element = htmlForm.g;
                try {
                    // If F or onAdFormLoaded throws, the error is passed to onAdFormFailToLoad
                    // instead of escaping run.
                    htmlForm.F();
                    // B is set only after F returns; if F throws, the request is never stored in
                    // B.
                    htmlForm.B = request;
                    element.onAdFormLoaded(htmlForm);
                } catch (Throwable throwable) {
                    RenderingUtils.logThrowable(throwable);
                    io.bidmachine.util.ErrorInfo error = new io.bidmachine.util.ErrorInfo(throwable);
                    element.onAdFormFailToLoad(htmlForm, error);
                }
                break;
            case 3:
                final io.bidmachine.rendering.internal.adform.video.VideoAdForm renderingAd = (io.bidmachine.rendering.internal.adform.video.VideoAdForm) target;
                final Uri mediaUri = (Uri) argument;
                try {
                    final io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer videoPlayer = renderingAd.player;
                    // A null player makes this branch do nothing.
                    if (videoPlayer != null) {
                        try {
                            // sourceUri is assigned only if prepare(mediaUri) returns normally. A
                            // failure there is swallowed and playback is still attempted.
                            videoPlayer.prepare(mediaUri);
                            videoPlayer.sourceUri = mediaUri;
                        } catch (Throwable ignored) {
                        }
                        try {
                            // Only Exception is caught here; an Error from startPlayback goes to
                            // the outer catch and then to the ad's handleError.
                            videoPlayer.startPlayback();
                        } catch (Exception exception) {
                            final io.bidmachine.util.ErrorInfo playError = new io.bidmachine.util.ErrorInfo(exception);
                            // Playback errors are reported only while stopped is false.
                            if (!videoPlayer.stopped.get()) {
                                // The error is reported through the presenter's adForm; with no
                                // presenter, it is dropped.
                                final io.bidmachine.rendering.internal.adform.video.PlayerCallback playerListener = videoPlayer.presenter;
                                if (playerListener != null) {
                                    playerListener.adForm.handleError(playError);
                                }
                            }
                        }
                    }
                } catch (Throwable failure) {
                    // Anything else thrown here, including from the listener call above, goes to
                    // the ad's own handleError.
                    RenderingUtils.logThrowable(failure);
                    final io.bidmachine.util.ErrorInfo error_2 = new io.bidmachine.util.ErrorInfo(failure);
                    renderingAd.handleError(error_2);
                }
                break;
            case 4:
                final io.bidmachine.rendering.internal.view.LoadingPlaceholder placeholder = (io.bidmachine.rendering.internal.view.LoadingPlaceholder) target;
                final AdCompleteEvent event = (AdCompleteEvent) argument;
                // The listener is stored as Object and cast to PhaseListener; a null listener
                // drops the event.
                final Object viewEventListener = placeholder.listener;
                if (viewEventListener != null) {
                    ((io.bidmachine.rendering.internal.controller.PhaseListener) viewEventListener).controller.complete(event);
                }
                break;
            case 5:
                final DeviceInfo model = (DeviceInfo) target;
                final InitRequest.Builder requestBuilder = (InitRequest.Builder) argument;
                final String deviceModel = model.getModel();
                // Each field is set only when it is non-null, since protobuf builder setters throw
                // NullPointerException on null.
                if (deviceModel != null) {
                    requestBuilder.setModel(deviceModel);
                }
                final String hwv = model.getHWV();
                if (hwv != null) {
                    requestBuilder.setHwv(hwv);
                }
                break;
            case 6:
                final io.bidmachine.util.ResultCallback taskRef = (io.bidmachine.util.ResultCallback) target;
                final io.bidmachine.util.Result task = (io.bidmachine.util.Result) argument;
                try {
                    // Anything the callback throws is swallowed, so this branch always lets run
                    // return normally.
                    taskRef.onComplete(task);
                } catch (Throwable ignored_2) {
                }
                break;
            case 7:
                final j3.m_2 registrarRef = (j3.m_2) target;
                final Provider provider = (Provider) argument;
                // This branch proceeds only while b still equals j3.m_2.d. The swap of a and b
                // happens under the lock, and the previous a receives the provider outside it, so
                // its c call does not run while holding registrarRef's lock. A later call finds b
                // changed and passes the "only once" message to okio.a_2.g instead.
                if (registrarRef.b == j3.m_2.d) {
                    g4.a_2 deferredRegistrar;
                    synchronized (registrarRef) {
                        deferredRegistrar = registrarRef.a;
                        registrarRef.a = null;
                        registrarRef.b = provider;
                    }
                    deferredRegistrar.c(provider);
                    return;
                }
                okio.a_2.g("provide() can be called only once.");
                break;
            case 8:
                final j3.l_2 proposal = (j3.l_2) target;
                final Provider provider_2 = (Provider) argument;
                synchronized (proposal) {
                    // While b is null, the provider itself is queued in a; once b exists,
                    // provider.get() is called at once and its value is added to b.
                    if (proposal.b == null) {
                        proposal.a.add(provider_2);
                    } else {
                        proposal.b.add(provider_2.get());
                    }
                }
                break;
            case 9:
                final Map.Entry entry = (Map.Entry) target;
                final e4.a_2 settings = (e4.a_2) argument;
                ((g3.c_2) entry.getKey()).getClass();
                final boolean collectionEnabled = settings.a.b;
                synchronized (g3.b.class) {
                    // checkNotNull throws NullPointerException when g3.b.c is null; both the
                    // lookup and the call run under the lock on g3.b.class.
                    final zzez appMeasurement = Preconditions.checkNotNull(g3.b.c).a.a;
                    appMeasurement.a(new w7_2(appMeasurement, collectionEnabled));
                }
                break;
            case 10:
                final com.vungle.ads.internal.load.l_2 listener_3 = (com.vungle.ads.internal.load.l_2) target;
                final Throwable throwable_2 = (Throwable) argument;
                // Kinds 10, 11, 14 to 18 and 20 onward only cast their two values and hand them
                // unchanged to another class's static method.
                com.vungle.ads.internal.load.k_2.a(listener_3, throwable_2);
                break;
            case 11:
                final com.fyber.inneractive.sdk.flow.promo.ignite.controller.m_2 menu = (com.fyber.inneractive.sdk.flow.promo.ignite.controller.m_2) target;
                final String response = (String) argument;
                menu.e(response);
                break;
            case 12:
                final k3.a_2 executor = (k3.a_2) target;
                final Runnable command = (Runnable) argument;
                // Priority and policy are applied to the current thread before command runs and
                // are not restored afterwards; a null policy leaves the thread's existing
                // StrictMode policy in place.
                android.os.Process.setThreadPriority(executor.c);
                final StrictMode.ThreadPolicy sdkPolicy = executor.d;
                if (sdkPolicy != null) {
                    StrictMode.setThreadPolicy(sdkPolicy);
                }
                command.run();
                break;
            case 13:
                final Callable callable = (Callable) target;
                final k3.g_2 deferredOperation = (k3.g_2) argument;
                final k3.i_2 future = (k3.i_2) deferredOperation.b_3;
                try {
                    // The value returned by call goes to k and any Exception goes to l; an Error
                    // escapes run.
                    future.k(callable.call());
                } catch (Exception throwable_3) {
                    future.l(throwable_3);
                }
                break;
            case 14:
                final File logFile = (File) target;
                final HashMap outMap = (HashMap) argument;
                FilePreferences.a(logFile, outMap);
                break;
            case 15:
                final com.vungle.ads.internal.platform.c_2 serverSDKInit = (com.vungle.ads.internal.platform.c_2) target;
                final Consumer s_2 = (Consumer) argument;
                com.vungle.ads.internal.platform.c_2.a(serverSDKInit, s_2);
                break;
            case 16:
                final File id = (File) target;
                final String result = (String) argument;
                com.vungle.ads.internal.session.b.a(id, result);
                break;
            case 17:
                final com.vungle.ads.internal.ui.view.n_2 videoView = (com.vungle.ads.internal.ui.view.n_2) target;
                final String closeResponse = (String) argument;
                x_2.a(videoView, closeResponse);
                break;
            case 18:
                final InMobiBanner banner = (InMobiBanner) target;
                final kotlin.jvm.functions.Function0 bannerContainer = (kotlin.jvm.functions.Function0) argument;
                InMobiBanner.a(banner, bannerContainer);
                break;
            case 19:
                final u3.b testResult = (u3.b) target;
                final CountDownLatch latch = (CountDownLatch) argument;
                // Any Exception thrown while building or queuing the request is swallowed.
                try {
                    final vg holder = testResult.h;
                    final p0.c_2 priority = p0.c_2.HIGHEST;
                    final s0.j_2 requestBuilder_2 = ((s0.j_2) holder.b).b(priority);
                    r.a().d.a(requestBuilder_2, 1);
                } catch (Exception ignored_3) {
                }
                // countDown runs after the try whether or not it succeeded, so a thread waiting on
                // the latch is released unless an Error escaped first.
                latch.countDown();
                break;
            case 20:
                final b70 config = (b70) target;
                final String dynamicMode = (String) argument;
                b70.d(config, dynamicMode);
                break;
            case 21:
                final n8_2 sgaVideoView = (n8_2) target;
                final e9 videoEventCallback = (e9) argument;
                e9.a(sgaVideoView, videoEventCallback);
                break;
            case 22:
                final WindowInsets windowInsets = (WindowInsets) target;
                final Context context = (Context) argument;
                ie.b(windowInsets, context);
                break;
            case 23:
                final Integer notchPositionInt = (Integer) target;
                final Context context_2 = (Context) argument;
                ie.a(notchPositionInt, context_2);
                break;
            case 24:
                final Map viewportMap = (Map) target;
                final Context context_3 = (Context) argument;
                ie.a(viewportMap, context_3);
                break;
            case 25:
                final l6_2 mediaView = (l6_2) target;
                final RelativeLayout endCardContainer = (RelativeLayout) argument;
                l6_2.a(mediaView, endCardContainer);
                break;
            case 26:
                final b8_2 fullScreenContentCallback = (b8_2) target;
                final lt fullScreenPubChar = (lt) argument;
                lt.a(fullScreenContentCallback, fullScreenPubChar);
                break;
            case 27:
                final nf0 videoView_2 = (nf0) target;
                final Map mediaEvents = (Map) argument;
                nf0.a(videoView_2, mediaEvents);
                break;
            case 28:
                final nf0 videoView_3 = (nf0) target;
                final AdMetaInfo adMetaInfo = (AdMetaInfo) argument;
                nf0.a(videoView_3, adMetaInfo);
                break;
            // Every kind above 28 and every negative kind uses this last helper with a String
            // argument; for example, kind 29 lands here.
            default:
                final nf0 videoView_4 = (nf0) target;
                final String audio = (String) argument;
                nf0.a(videoView_4, audio);
                break;
        }
    }
}
