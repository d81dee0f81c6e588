/*
 * Each instance of AdBridgeHandler plays one of many unrelated roles, picked by the integer kind
 * that its constructor stores. The three untyped slots primary, secondary and tertiary hold that
 * role's state, and every method casts them to the types its matching constructor stored. Calling
 * a method on a handler built by another constructor therefore ends in a ClassCastException or
 * NullPointerException. The roles include MRAID view and presenter callbacks that forward to
 * rendering and ad-process listeners, coroutine-driven view animations, and media3 helpers for
 * caption tracks, WebVTT cues, extractor sniffing and line reading. Others cover tracking-event
 * recording and URL pings, and the loading and storing of flag snapshots.
 */
package app.adsdk.bridge;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Point;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.webkit.WebView;

import com.explorestack.protobuf.Struct;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.ads.ap0;
import com.google.android.gms.internal.ads.bd;
import com.google.android.gms.internal.ads.me0;
import com.google.android.gms.internal.ads.mu1;
import com.google.android.gms.internal.ads.o31;
import com.google.android.gms.internal.ads.oa;
import com.google.android.gms.internal.ads.r4;
import com.google.android.gms.internal.ads.sa;
import com.google.android.gms.internal.consent_sdk.g0;
import com.google.android.gms.internal.consent_sdk.k0;
import com.google.android.gms.internal.consent_sdk.l0;
import com.google.android.gms.internal.consent_sdk.n6_2;
import com.google.android.gms.internal.consent_sdk.q7_2;
import com.google.android.gms.internal.consent_sdk.r7;
import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.gc;
import com.google.android.gms.internal.measurement.hc;
import com.google.android.gms.internal.measurement.ie;
import com.google.android.gms.internal.measurement.k6_2;
import com.google.android.gms.internal.measurement.kc;
import com.google.android.gms.internal.measurement.m6;
import com.google.android.gms.internal.measurement.nf;
import com.google.android.gms.internal.measurement.oc;
import com.google.android.gms.internal.measurement.oe;
import com.google.android.gms.internal.measurement.of;
import com.google.android.gms.internal.measurement.p1_2;
import com.google.android.gms.internal.measurement.pe;
import com.google.android.gms.internal.measurement.pf;
import com.google.android.gms.internal.measurement.q6_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.rf;
import com.google.android.gms.internal.measurement.tc;
import com.google.android.gms.internal.measurement.uc;
import com.google.android.gms.internal.measurement.uf;
import com.google.android.gms.internal.measurement.vd;
import com.google.android.gms.internal.measurement.wc;
import com.google.android.gms.internal.measurement.wd;
import com.google.android.gms.internal.measurement.x2_2;
import com.google.android.gms.internal.measurement.zd;
import com.google.android.gms.internal.play_billing.x_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsType;
import io.bidmachine.TrackEventType;
import io.bidmachine.b1_2;
import io.bidmachine.core.k_2;
import io.bidmachine.RenderingUtils;
import io.bidmachine.iab.mraid.MraidAdView;
import io.bidmachine.iab.mraid.MraidOrientationProperties;
import io.bidmachine.iab.mraid.p_2;
import io.bidmachine.iab.mraid.q_2;
import io.bidmachine.internal.q0_2;
import io.bidmachine.internal.s0_2;
import io.bidmachine.media3.common.e0_2;
import io.bidmachine.media3.exoplayer.source.g1;
import io.bidmachine.media3.extractor.a0_2;
import io.bidmachine.media3.extractor.m_2;
import io.bidmachine.media3.extractor.ts.s;
import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.SessionState;
import io.bidmachine.r0_2;
import io.bidmachine.rendering.internal.o_2;
import io.bidmachine.rendering.internal.TransitionJob;
import io.bidmachine.rendering.model.EventType;
import io.bidmachine.rendering.model.PrivacyInfo;
import io.bidmachine.rendering.model.ClickPosition;
import io.bidmachine.util.r;
import io.bidmachine.ErrorLogMessage;
import io.bidmachine.TrackingDispatcher;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;

import t6.n_2;

import z2.i2_2;
import z2.j0;
import z2.n0;

/**
 * Implements several listener interfaces so that one object can be registered wherever any of them
 * is expected. Each interface method assumes the slot layout of the constructor that goes with it,
 * and several of them are empty.
 */
public final class AdBridgeHandler
    implements r7,
    RemoteCall,
    q_2,
    io.bidmachine.core.b,
    io.bidmachine.tracking.EventTracker,
        io.bidmachine.media3.extractor.text.e,
        s,
        io.bidmachine.iab.mraid.i_2,
        io.bidmachine.util.network.NetworkCallback
{
    /**
     * Only the int constructor, the String constructor, clone and toString branch on this value.
     * Every other method relies only on what the slots hold.
     */
    public final int kind;
    /**
     * First state slot. Its type depends on kind: for example a Context, an ad form, a coroutine
     * dispatcher, a reader or a list of formats.
     */
    public Object primary;
    /**
     * Second state slot. In several kinds it holds the listener or callback that events are
     * forwarded to.
     */
    public Object secondary;
    /**
     * Third state slot. In several kinds it holds a cursor or a value that later calls change,
     * such as the buffered line, the current extractor input or the sorted event times.
     */
    public Object tertiary;

    /**
     * Kind 7 sets up the gate and the two maps used by storeFlagValues, and kind 28 sets up the
     * coroutine state used by bindView, runTransition and startJob. Kind 13 leaves every slot
     * null, and any other kind gets the two b objects plus the empty list that clone expects for
     * kind 2.
     */
    public AdBridgeHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                // Starts false so that the first storeFlagValues call with signer keys registers
                // its listener once, via getAndSet.
                primary = new AtomicBoolean(false);
                new ConcurrentHashMap<>();
                secondary = new ConcurrentHashMap<>();
                new ConcurrentHashMap<>();
                tertiary = new ConcurrentHashMap<>();
                return;
            case 13:
                return;
            case 28:
                {
                    io.bidmachine.rendering.internal.RenderingDependencies provider =
                            io.bidmachine.rendering.internal.RenderingDependencies.DEFAULT;
                    // Calls to getClass() here and throughout only throw NullPointerException
                    // early when the value is null; their result is never used.
                    provider.getClass();
                    CoroutineDispatcher dispatcher = provider.eventDispatcher.getValue();
                    primary = dispatcher;
                    // A SupervisorJob keeps one failing child coroutine from cancelling the others
                    // launched in this scope.
                    secondary = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatcher));
                    // Weak keys let a view leave the map once nothing else refers to it. The
                    // synchronized wrapper serializes every access.
                    Map activeAnimators = Collections.synchronizedMap(new WeakHashMap<>());
                    activeAnimators.getClass();
                    tertiary = activeAnimators;
                    return;
                }
            default:
                primary = new com.google.android.gms.internal.measurement.b("", 0L, null);
                secondary = new com.google.android.gms.internal.measurement.b("", 0L, null);
                tertiary = new ArrayList<>();
                return;
        }
    }

    /**
     * Static, so the caller passes the kind-28 handler whose tertiary map records the animator set
     * running on each view. Every animator in the list starts together under one shared
     * interpolator and duration. The end listener receives onAnimationFinishAction.
     */
    public static final void playAnimations(AdBridgeHandler handler, View component, r4 animationSequence,
            ArrayList effects, List animators, Function1 onAnimationFinishAction) {
        Map activeAnimators = (Map) handler.tertiary;
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(
                ((io.bidmachine.rendering.model.animation.easing.InterpolatorProvider) animationSequence.b_3).getInterpolator());
        // The sequence's field a is converted by u6.a_2.f before it is used as the duration.
        animatorSet.setDuration(u6.a_2.f(animationSequence.a));
        // The view listener is only attached when every effect's c() holds (or there are no effects)
        boolean attachViewListener = true;
        // A single effect without an animator clears the flag. An empty effects list leaves it
        // true, so the view listener is attached then too.
        int size = effects.size();
        for (int i = 0; i < size; i++) {
            if (!((io.bidmachine.rendering.model.animation.effect.AnimationEffect) effects.get(i)).hasAnimator()) {
                attachViewListener = false;
                break;
            }
        }
        if (attachViewListener) {
            component.getClass();
            animatorSet.addListener(new e2.a_2(component));
        }
        animatorSet.playTogether(animators);
        // Listeners run in the order they are added. The o_2 listener gets the same map and view,
        // and the finish callback is added last.
        animatorSet.addListener(new o_2(component, activeAnimators));
        animatorSet.addListener(new io.bidmachine.rendering.internal.AnimationEndListener(onAnimationFinishAction, component));
        // put replaces any earlier set stored for this view, but nothing here cancels that earlier
        // set. The entry is recorded before start so that it already exists when start triggers
        // the listeners.
        activeAnimators.put(component, animatorSet);
        animatorSet.start();
    }

    /**
     * Used by the kind-27 handler built by the Context/DeeplinkHandler/ResultCallback constructor.
     * Any failure posts the empty Result to the callback instead of throwing, except for
     * exceptions outside the inner try. For example, status 302, a null response or an unparsable
     * location all post Result.empty. A 200 response whose URL the deeplink handler accepts goes
     * to that handler.
     */
    @Override
    public void onResponse(oa response) {
        try {
            Context context = (Context) tertiary;
            io.bidmachine.rendering.internal.deeplinkprocessor.DeeplinkHandler deeplinkProcessor =
                    (io.bidmachine.rendering.internal.deeplinkprocessor.DeeplinkHandler) primary;
            io.bidmachine.util.ResultCallback callback = (io.bidmachine.util.ResultCallback) secondary;
            io.bidmachine.util.Result urlCapture = io.bidmachine.util.Result.empty;
            if (response == null) {
                io.bidmachine.util.ThreadUtils.post(urlCapture, callback);
                return;
            }
            int statusCode = response.b;
            // Only 200 and 204 count as success here; any other status, including redirects, ends
            // the flow.
            if (statusCode != 200 && statusCode != 204) {
                io.bidmachine.util.ThreadUtils.post(urlCapture, callback);
                return;
            }
            // toURI can throw a checked URISyntaxException. The outer catch passes it on unchecked
            // through sneakyThrow.
            String location = ((URL) response.c).toURI().toString();
            location.getClass();
            Activity resolvedActivity = null;
            Uri uri = null;
            // Parse errors are swallowed and leave uri null, which the next check turns into an
            // empty result.
            try {
                uri = io.bidmachine.util.UriUtils.parse(location);
            } catch (Throwable ignored) {
            }
            if (uri == null) {
                io.bidmachine.util.ThreadUtils.post(urlCapture, callback);
                return;
            }
            if (deeplinkProcessor.canHandle(uri)) {
                // Uses the activity still held by the weak reference if there is one. Otherwise it
                // uses the application context stored in tertiary, which never keeps an Activity
                // alive.
                Reference weakRef = io.bidmachine.util.UriUtils.currentActivity;
                if (weakRef != null) {
                    resolvedActivity = (Activity) weakRef.get();
                }
                deeplinkProcessor.handleUrl(resolvedActivity != null ? resolvedActivity : context, uri, callback);
            } else {
                // URIs the deeplink handler refuses are opened with the application context.
                io.bidmachine.rendering.utils.UrlOpener.open(context, uri, callback);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind-26 layout: the form sits in primary and the AdElement in secondary. The load failure is
     * forwarded with an ErrorInfo built from the error's field b.
     */
    @Override
    public void B(MraidAdView view, io.bidmachine.iab.b error) {
        ((io.bidmachine.rendering.internal.controller.AdElement) secondary)
                .onAdFormFailToLoad((io.bidmachine.rendering.internal.adform.html.BaseHtmlAdForm) primary, new io.bidmachine.util.ErrorInfo(error.b));
    }

    /**
     * No action for this handler.
     */
    @Override
    public void C(MraidAdView view, PrivacyInfo info) {
    }

    /**
     * No action for this handler.
     */
    @Override
    public void D(p_2 presenter, String url) {
    }

    /**
     * Sends the custom-close flag both as the event value and wrapped by n_2.l as its argument.
     */
    @Override
    public void E(MraidAdView view, boolean useCustomClose) {
        ((io.bidmachine.rendering.internal.event.EventDispatcher) tertiary)
                .dispatch(EventType.OnUseCustomClose, useCustomClose, n_2.l(useCustomClose));
    }

    /**
     * Calls r() on the kind-26 form in primary.
     */
    @Override
    public void F(MraidAdView view) {
        ((io.bidmachine.rendering.internal.adform.html.BaseHtmlAdForm) primary).r();
    }

    /**
     * Kind-15 layout: a Context in primary and the h_2 callback in secondary. The click is
     * reported before the URL is parsed and handed to the shared deeplink processor, with a b
     * wrapper in mode 2 around the caller's callback. A null url throws before the click is
     * reported.
     */
    @Override
    public void G(p_2 presenter, String url, io.bidmachine.iab.utils.n_2 callback) {
        url.getClass();
        ((io.bidmachine.unified.h_2) secondary).onAdClicked();
        Context context = (Context) primary;
        io.bidmachine.ads.networks.mraid.b clickHandler = new io.bidmachine.ads.networks.mraid.b(callback, 2);
        io.bidmachine.rendering.internal.deeplinkprocessor.DeeplinkProcessor deeplinkProcessor = io.bidmachine.rendering.utils.UrlOpener.deeplinkProcessor;
        deeplinkProcessor.getClass();
        deeplinkProcessor.handleUrl(context, io.bidmachine.util.UriUtils.parse(url), clickHandler);
    }

    /**
     * Kind-15 layout. When the presenter's flag b is set, the pending q0_2, if any, is posted as
     * an s0_2 task. processFinished is reported only when flag c is also set. processClosed is
     * always reported last. For example, b=true and c=false posts the task and reports only
     * processClosed.
     */
    @Override
    public void H(p_2 presenter) {
        io.bidmachine.unified.h_2 callback = (io.bidmachine.unified.h_2) secondary;
        presenter.getClass();
        if (presenter.b.get()) {
            q0_2 pending = (q0_2) tertiary;
            if (pending != null) {
                k_2.l(new s0_2(pending, 1));
            }
            if (presenter.c.get()) {
                ((AdProcessCallback) ((b1_2) callback).a).processFinished();
            }
        }
        ((AdProcessCallback) ((b1_2) callback).a).processClosed();
    }

    /**
     * Kind-28 layout. A null view does nothing. Otherwise a NativeAdBinder job is launched in the
     * scope in secondary, on the dispatcher in primary.
     */
    public void bindView(View view) {
        if (view == null) {
            return;
        }
        BuildersKt.launch((CoroutineScope) secondary, (CoroutineContext) primary, CoroutineStart.DEFAULT,
                (Function2) new io.bidmachine.NativeAdBinder(this, view, null, 3));
    }

    /**
     * The transition's field b_3 supplies the r4 animation and its field c the list of effects.
     * With no effects, onFinish runs right away on the calling thread and no coroutine starts.
     * Otherwise TransitionJob gets all the flags together with the callback.
     */
    public void runTransition(View view, boolean reset, boolean reverse,
            io.bidmachine.media3.exoplayer.mediacodec.b transition, Function0 onFinish) {
        r4 animation = (r4) transition.b_3;
        ArrayList effects = (ArrayList) transition.c;
        if (effects.isEmpty()) {
            if (onFinish != null) {
                onFinish.invoke();
            }
            return;
        }
        BuildersKt.launch((CoroutineScope) secondary, (CoroutineContext) primary, CoroutineStart.DEFAULT,
                new TransitionJob(reverse, effects, view, this, animation, reset, onFinish, null));
    }

    public void startJob() {
        // Cancelling the scope cancels every job that bindView or runTransition launched. The new
        // job runs in a fresh scope built from the dispatcher. The cancelled scope in secondary is
        // not replaced, so later bindView and runTransition launches go into it.
        CoroutineScopeKt.cancel((CoroutineScope) secondary, null);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope((CoroutineContext) primary), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new o31(this, null, 7));
    }

    /**
     * The view is bound first, and the transition runs only when both the view and the transition
     * exist. On the fallback path onFinish is called directly, so it must not be null there.
     */
    public void showOrFallback(View view, io.bidmachine.media3.exoplayer.mediacodec.b transition, Function0 onFinish) {
        bindView(view);
        if (view != null && transition != null) {
            runTransition(view, false, false, transition, onFinish);
            return;
        }
        onFinish.invoke();
    }

    /**
     * Fills a template. primary holds the literal pieces (one more than there are placeholders),
     * secondary holds each placeholder's type code and tertiary holds its format pattern. Code 1
     * inserts str verbatim, codes 2, 3 and 4 format the first long, the int and the second long,
     * and any other code inserts nothing. For example, pieces ["seg-", ".ts"], code [3], pattern
     * "%05d" and number 7 give "seg-00007.ts".
     */
    public String formatSegments(long duration, long startTimeUs, String str, int number) {
        ArrayList<String> arrayList = (ArrayList<String>) primary;
        ArrayList<String> arrayList2 = (ArrayList<String>) tertiary;
        ArrayList<Integer> arrayList3 = (ArrayList<Integer>) secondary;
        StringBuilder sb = new StringBuilder();
        for(int i = 0; i < arrayList3.size(); ++i) {
            sb.append(arrayList.get(i));
            if(arrayList3.get(i) == 1) {
                sb.append(str);
            } else if(arrayList3.get(i) == 2) {
                // Locale.US keeps digits and separators the same whatever the device locale.
                sb.append(String.format(Locale.US, arrayList2.get(i), duration));
            } else if(arrayList3.get(i) == 3) {
                sb.append(String.format(Locale.US, arrayList2.get(i), number));
            } else if(arrayList3.get(i) == 4) {
                sb.append(String.format(Locale.US, arrayList2.get(i), startTimeUs));
            }
        }
        // The last literal piece follows the last placeholder. If primary has fewer than codes+1
        // entries, this throws IndexOutOfBoundsException.
        sb.append(arrayList.get(arrayList3.size()));
        return sb.toString();
    }

    /**
     * Kind-25 layout. One text track of type 3 is opened per format in primary and stored at the
     * same index of the secondary array, which the constructor sized to the format list. Each
     * format must carry one of the two CEA MIME types checked below, and its message and result go
     * to a_2.b.
     */
    public void createCaptionTracks(m_2 extractorOutput, sa idGenerator) {
        a0_2[] outputs = (a0_2[]) secondary;
        for (int i = 0; i < outputs.length; i++) {
            // Both calls advance idGenerator before its field d is read as the track id.
            idGenerator.a();
            idGenerator.b();
            a0_2 captionTrackOutput = extractorOutput.track(idGenerator.d, 3);
            io.bidmachine.media3.common.p_2 format = (io.bidmachine.media3.common.p_2) ((List) primary).get(i);
            String mimeType = format.n;
            boolean closedCeaMimeType = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            io.bidmachine.media3.common.util.a_2.b("Invalid closed caption MIME type provided: " + mimeType,
                    closedCeaMimeType);
            String id = format.a;
            // A format without its own id takes the generator's string e after another b() call.
            if (id == null) {
                idGenerator.b();
                id = idGenerator.e;
            }
            // The track format copies the sample MIME type and four fields of the input format and
            // sets the container MIME type to video/mp2t.
            io.bidmachine.media3.common.o_2 builder = new io.bidmachine.media3.common.o_2();
            builder.a = id;
            builder.l = e0_2.p("video/mp2t");
            builder.m = e0_2.p(mimeType);
            builder.e = format.e;
            builder.d = format.d;
            builder.H = format.I;
            builder.p = format.q;
            com.mbridge.msdk.advanced.signal.c_2.o(builder, captionTrackOutput);
            outputs[i] = captionTrackOutput;
        }
    }

    /**
     * Looks up the encoder registered for v0.a_2 in the map in primary. The context also gets the
     * second map from secondary and the a4.d from tertiary. With no registered encoder, an a4.b
     * naming the class is thrown before anything is written.
     */
    public void encode(v0.a_2 value, ByteArrayOutputStream stream) throws IOException {
        HashMap encoders = (HashMap) primary;
        d4.f_2 encoderContext = new d4.f_2(stream, encoders, (HashMap) secondary, (a4.d) tertiary);
        a4.a_2 encoder = (a4.d) encoders.get(v0.a_2.class);
        if (encoder == null) {
            throw new a4.b("No encoder for " + String.valueOf(v0.a_2.class));
        }
        encoder.a(value, encoderContext);
    }

    /**
     * Returns field d of the input that the last probeExtractor call created, the same field that
     * probeExtractor compares with the start offset. Returns -1 before any probe.
     */
    public long getContentLength() {
        io.bidmachine.media3.extractor.h_2 input = (io.bidmachine.media3.extractor.h_2) tertiary;
        if (input != null) {
            return input.d;
        }
        return -1L;
    }

    /**
     * Kind-21 layout. tertiary buffers one line until consumeLine takes it, so repeated calls do
     * not advance. Queued lines in secondary are served first and are neither trimmed nor skipped
     * when empty. Lines from the reader are trimmed and blank ones are skipped. For example,
     * reader input "  \n #EXT \n" yields "#EXT". At end of stream, false is returned and tertiary
     * is left null.
     */
    public boolean hasNextLine() throws IOException {
        ArrayDeque<String> arrayDeque = (ArrayDeque<String>) secondary;
        if (((String) tertiary) == null) {
            if (!arrayDeque.isEmpty()) {
                String line = arrayDeque.poll();
                line.getClass();
                tertiary = line;
                return true;
            }
            String trimmed;
            do {
                String readLine = ((BufferedReader) primary).readLine();
                tertiary = readLine;
                if (readLine == null) {
                    return false;
                }
                trimmed = readLine.trim();
                tertiary = trimmed;
            } while (trimmed.isEmpty());
        }
        return true;
    }

    /**
     * Kind-22 layout. Each call replaces the input in tertiary. Once an extractor has been chosen,
     * later calls only reset the input and return without calling c(output) again. One candidate
     * is taken without sniffing. With several candidates, each sniffs in order and the first that
     * accepts wins. Any Throwable is rethrown unchecked.
     */
    public void probeExtractor(io.bidmachine.media3.datasource.h_2 dataSource, Uri uri, Map map, long offset,
            long length, io.bidmachine.media3.exoplayer.source.q0_2 output) {
        try {
            io.bidmachine.media3.extractor.h_2 input = new io.bidmachine.media3.extractor.h_2(dataSource, offset, length);
            tertiary = input;
            if ((io.bidmachine.media3.extractor.k_2) secondary != null) {
                return;
            }
            io.bidmachine.media3.extractor.k_2[] extractors = ((io.bidmachine.media3.extractor.n_2) primary)
                    .createExtractors(uri, map);
            // Collects each rejecting extractor's sniff failure details. An extractor that hits
            // end of input while sniffing adds nothing.
            j0 failureReasons = n0.A(extractors.length);
            if (extractors.length == 1) {
                secondary = extractors[0];
            } else {
                for (io.bidmachine.media3.extractor.k_2 extractor : extractors) {
                    try {
                        if (extractor.a(input)) {
                            secondary = extractor;
                            break;
                        }
                        failureReasons.d(extractor.getSniffFailureDetails());
                    } catch (EOFException ignored) {
                        // The input ended while sniffing; try the next extractor.
                    } finally {
                        // Runs after every sniff attempt. The check and the reset of field f to 0
                        // happen before the next candidate reads the same input.
                        io.bidmachine.media3.common.util.a_2.i(
                                (io.bidmachine.media3.extractor.k_2) secondary != null || input.d == offset);
                        input.f = 0;
                    }
                }
                if ((io.bidmachine.media3.extractor.k_2) secondary == null) {
                    // The message lists all candidates joined by ", ", each mapped through
                    // a_2(22).
                    String message = "None of the available extractors ("
                            + new y2.k_2(", ").b(z2.t.B(n0.D(extractors), new androidx.media3.common.a_2(22)))
                            + ") could read the stream.";
                    uri.getClass();
                    i2_2 failures = failureReasons.g();
                    g1 error = new g1(message, null, false, 1);
                    n0.C(failures);
                    throw error;
                }
            }
            ((io.bidmachine.media3.extractor.k_2) secondary).c(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returning the line also clears the buffer, so the next hasNextLine reads further. At end of
     * input, m8.a_2.o() runs and null is returned.
     */
    public String consumeLine() throws IOException {
        if (hasNextLine()) {
            String line = (String) tertiary;
            tertiary = null;
            return line;
        }
        m8.a_2.o();
        return null;
    }

    /**
     * Kind-17 layout. The event is recorded only when there is no error or error.c is true. If the
     * manager's own event configuration is rejected by k_2.C, the configuration held in
     * eventConfigSource.b is tried instead. URL pings follow after that. For example, an error
     * with c=false records nothing and sends no pings.
     */
    public void trackEvent(io.bidmachine.tracking.TrackingEventManager trackingEventManager,
                           TrackEventType action,
                           io.bidmachine.tracking.TrackingTarget trackingData,
                           AdsType adsType,
                           io.bidmachine.utils.Errors error,
                           io.bidmachine.tracking.a_2 eventParams) {
        io.bidmachine.media3.exoplayer.hls.k_2 eventConfigSource = (io.bidmachine.media3.exoplayer.hls.k_2) primary;
        action.getClass();
        if (error == null || error.c) {
            long timestamp;
            long realTimestamp;
            boolean isMonitor;
            String placement;
            Double revenue;
            Struct extras;
            // Without a tracking target, both timestamps are the current wall-clock time.
            if (trackingData != null) {
                timestamp = trackingData.a;
                realTimestamp = trackingData.b;
            } else {
                timestamp = System.currentTimeMillis();
                realTimestamp = timestamp;
            }
            // Without event params, the event is not a monitor event and has no placement, revenue
            // or extras.
            if (eventParams != null) {
                isMonitor = eventParams.a;
                placement = eventParams.b;
                revenue = eventParams.c;
                Struct.Builder extrasBuilder = eventParams.d;
                extras = extrasBuilder != null ? extrasBuilder.build() : null;
            } else {
                isMonitor = false;
                placement = null;
                revenue = null;
                extras = null;
            }
            int actionType = action.getActionValue();
            if (!io.bidmachine.media3.exoplayer.hls.k_2.C(trackingEventManager.getEventConfiguration(), actionType,
                    isMonitor, timestamp, realTimestamp, adsType, placement, revenue, extras, error)) {
                io.bidmachine.media3.exoplayer.hls.k_2.C((AdExtension.EventConfiguration) eventConfigSource.b,
                        actionType, isMonitor, timestamp, realTimestamp, adsType, placement, revenue, extras, error);
            }
        }
        ((TrackingDispatcher) tertiary).getClass();
        // Both branches cast the manager to AdTracking, so every other type of manager fails here.
        int index = 0;
        if (error != null) {
            TrackEventType errorAction = TrackEventType.Error;
            io.bidmachine.tracking.AdTracking eventManager = (io.bidmachine.tracking.AdTracking) trackingEventManager;
            ArrayList errorUrls = TrackingDispatcher.c(eventManager, errorAction);
            ArrayList trackingErrorUrls = TrackingDispatcher.c(eventManager, TrackEventType.TrackingError);
            int actionType = action.getActionValue();
            // Error pings need error URLs and error.c to be true. A single ErrorLogMessage is
            // logged before the loop.
            if (errorUrls != null && error.c) {
                io.bidmachine.core.a_2.a(new ErrorLogMessage(actionType, error, 0));
                int size = errorUrls.size();
                while (index < size) {
                    Object url = errorUrls.get(index);
                    index++;
                    // Error pings carry the error's code a. Failures of these pings go to SessionState
                    // together with the TrackingError URLs.
                    TrackingDispatcher.d(TrackingDispatcher.a((String) url, trackingData, actionType, error.a, null),
                            new SessionState(trackingErrorUrls, trackingData));
                }
            }
        } else {
            // Ordinary pings carry -1 as the error code and pass along the caller's event params.
            // Each ping's failure handler is a kind-16 AdBridgeHandler holding the TrackingError
            // URLs, the target and the action, whose e() reports the failure.
            io.bidmachine.tracking.AdTracking eventManager = (io.bidmachine.tracking.AdTracking) trackingEventManager;
            ArrayList trackUrls = TrackingDispatcher.c(eventManager, action);
            ArrayList trackingErrorUrls = TrackingDispatcher.c(eventManager, TrackEventType.TrackingError);
            if (trackUrls != null) {
                io.bidmachine.core.a_2.a(new r0_2(action, 3));
                int size = trackUrls.size();
                while (index < size) {
                    Object url = trackUrls.get(index);
                    index++;
                    TrackingDispatcher.d(TrackingDispatcher.a((String) url, trackingData, action.getActionValue(), -1, eventParams),
                            new AdBridgeHandler(16, trackingErrorUrls, trackingData, action));
                }
            }
        }
    }

    /**
     * Kind-6 layout. Builds the relative path "A/B.pb" from the two y2.r values in secondary and
     * tertiary; for example "flags" and "com.app" give "flags/com.app.pb". The capacity adds 1 for
     * the slash and 3 for the suffix.
     */
    public File getSnapshotFile() {
        String valueA = (String) ((y2.r) secondary).get();
        String valueB = (String) ((y2.r) tertiary).get();
        StringBuilder sb = new StringBuilder(String.valueOf(valueA).length() + 1 + String.valueOf(valueB).length() + 3);
        sb.append(valueA);
        sb.append('/');
        sb.append(valueB);
        sb.append(".pb");
        String filename = sb.toString();
        return new File(filename);
    }

    /**
     * Kind-7 layout. The first call with a non-empty key set registers an r3_2 at the front of the
     * q6_2 singleton's list. Later calls do not register it again. The serialized config is then
     * stored under source in secondary. For each signer key, the source is also added to a
     * lock-free cell in tertiary. A cell holds either one pe or an array of pe kept sorted by
     * source.
     */
    public void storeFlagValues(com.google.android.gms.internal.measurement.x1_2 config, Set trustedSignerKeys,
            String source) {
        if (!trustedSignerKeys.isEmpty() && !((AtomicBoolean) primary).getAndSet(true)) {
            // Double-checked creation of the q6_2 singleton: only the thread that finds it still
            // null inside the lock creates it.
            if (q6_2.c == null) {
                synchronized (q6_2.class) {
                    if (q6_2.c == null) {
                        q6_2.c = new q6_2(0);
                    }
                }
            }
            q6_2 registry = q6_2.c;
            r3_2 listener = new r3_2();
            ((CopyOnWriteArrayList) registry.b).add(0, listener);
        }
        byte[] serialized = config.z();
        ((ConcurrentHashMap) secondary).compute(source, new oe(serialized));
        nextKey:
        for (String signerKey : (Set<String>) trustedSignerKeys) {
            // For a new key, putIfAbsent installs a cell holding just this source and returns
            // null, so the loop below is skipped.
            AtomicReference cell = (AtomicReference) ((ConcurrentHashMap) tertiary)
                    .putIfAbsent(signerKey, new AtomicReference<>(new pe(source, serialized)));
            if (cell != null) {
                while (true) {
                    Object current = cell.get();
                    pe[] sources;
                    if (current instanceof pe) {
                        pe existing = (pe) current;
                        // The same source already present only has its bytes updated in place, and
                        // the cell itself is not swapped.
                        if (source.equals(existing.a)) {
                            existing.a(serialized);
                            break;
                        }
                        pe entry = new pe(source, serialized);
                        // Two sources become an array ordered by compareTo, so later binarySearch
                        // calls stay valid.
                        if (source.compareTo(existing.a) < 0) {
                            sources = new pe[]{entry, existing};
                        } else {
                            sources = new pe[]{existing, entry};
                        }
                    } else {
                        pe[] currentSources = (pe[]) current;
                        // binarySearch compares pe elements with the source string. A negative
                        // result encodes the insertion point as ~index. For example, searching "b"
                        // in [a, c] gives -2, so insertAt is 1 and the result is [a, b, c]. A tail
                        // of 0 means the source is appended at the end.
                        int found = Arrays.binarySearch(currentSources, source);
                        if (found >= 0) {
                            currentSources[found].a(serialized);
                            break;
                        }
                        int insertAt = ~found;
                        int oldLength = currentSources.length;
                        int newLength = oldLength + 1;
                        int tail = oldLength - insertAt;
                        if (tail == 0) {
                            sources = Arrays.copyOf(currentSources, newLength);
                        } else {
                            sources = new pe[newLength];
                            System.arraycopy(currentSources, 0, sources, 0, insertAt);
                            System.arraycopy(currentSources, insertAt, sources, insertAt + 1, tail);
                        }
                        sources[insertAt] = new pe(source, serialized);
                    }
                    // Retry the swap while the cell still holds the value the update was built from
                    do {
                        if (cell.compareAndSet(current, sources)) {
                            continue nextKey;
                        }
                    } while (cell.get() == current);
                }
            }
        }
    }

    /**
     * True only when the settings from storage g say x() and their C() set contains FILE.
     */
    public boolean isFileStorage() {
        uf storage = ((wc) primary).g;
        p1_2 fileStorage = p1_2.FILE;
        zd settings = storage.d();
        return settings.x() && settings.C().contains(fileStorage);
    }

    /**
     * Kind-24 layout. Stores the r object that b() later reads for timestamps, opens a track of
     * type 5 and sends it the format from primary. It must run before b().
     */
    @Override
    public void a(io.bidmachine.media3.common.util.r parsableBitArray, m_2 extractorOutput, sa idGenerator) {
        secondary = parsableBitArray;
        idGenerator.a();
        idGenerator.b();
        a0_2 output = extractorOutput.track(idGenerator.d, 5);
        tertiary = output;
        output.a((io.bidmachine.media3.common.p_2) primary);
    }

    /**
     * Writes the string from secondary and then a gc callback built from the hc and the listener
     * holder into the service's parcel, and sends it as transaction 28. The argument order must
     * match what the receiving side reads.
     */
    @Override
    public void accept(Object client, Object tasks) throws android.os.RemoteException {
        TaskCompletionSource source = (TaskCompletionSource) tasks;
        k6_2 service = ((kc) client).getService();
        gc opCallback = new gc((hc) primary, (ListenerHolder) tertiary);
        String data = (String) secondary;
        Parcel parcel = service.m1();
        parcel.writeString(data);
        m6.c(parcel, opCallback);
        service.x1(28, parcel);
    }

    /**
     * -9223372036854775807 is used as the unset marker for both values. While either is unset,
     * samples are dropped, not buffered. When the offset differs from the one in the current
     * format, a rebuilt format is stored in primary and sent to the track before the sample.
     */
    @Override
    public void b(io.bidmachine.media3.common.util.m_2 sample) {
        io.bidmachine.media3.common.util.a_2.j((io.bidmachine.media3.common.util.r) secondary);
        io.bidmachine.media3.common.util.r adjuster = (io.bidmachine.media3.common.util.r) secondary;
        long timeUs;
        synchronized (adjuster) {
            long lastAdjustedUs = adjuster.c;
            // Once the adjuster has a value c, the time is c plus offset b. Before that, d()
            // supplies it.
            timeUs = lastAdjustedUs != -9223372036854775807L ? lastAdjustedUs + adjuster.b : adjuster.d();
        }
        io.bidmachine.media3.common.util.r offsetSource = (io.bidmachine.media3.common.util.r) secondary;
        long offsetUs;
        synchronized (offsetSource) {
            offsetUs = offsetSource.b;
        }
        if (timeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            io.bidmachine.media3.common.p_2 format = (io.bidmachine.media3.common.p_2) primary;
            if (offsetUs != format.s_2) {
                io.bidmachine.media3.common.o_2 builder = format.a();
                builder.r = offsetUs;
                io.bidmachine.media3.common.p_2 updated = new io.bidmachine.media3.common.p_2(builder);
                primary = updated;
                ((a0_2) tertiary).a(updated);
            }
            int size = sample.a();
            ((a0_2) tertiary).d(sample, size, 0);
            ((a0_2) tertiary).c(timeUs, 1, size, 0, null);
        }
    }

    /**
     * The click position is null when no point is given, as in the v and y calls. The url and the
     * position travel together in one argument list.
     */
    @Override
    public void c(MraidAdView view, String url, Point point) {
        url.getClass();
        io.bidmachine.rendering.internal.event.EventDispatcher events = (io.bidmachine.rendering.internal.event.EventDispatcher) tertiary;
        ClickPosition position = point != null ? io.bidmachine.media3.common.audio.d.X(view, point) : null;
        events.dispatch(EventType.OnNavigate, url, x5.k_2.w(new Object[]{url, position}));
    }

    /**
     * For kind 2 the list entries are cloned one by one, so the copy shares no event with this
     * handler. The copy's secondary is a further clone of the cloned primary, not of this
     * handler's secondary. Every other kind goes to Object.clone.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        switch (kind) {
            case 2:
                {
                    AdBridgeHandler copy = new AdBridgeHandler(
                            ((com.google.android.gms.internal.measurement.b) primary).clone());
                    ArrayList entries = (ArrayList) tertiary;
                    int size = entries.size();
                    int index = 0;
                    while (index < size) {
                        Object entry = entries.get(index);
                        index++;
                        com.google.android.gms.internal.measurement.b event =
                                (com.google.android.gms.internal.measurement.b) entry;
                        ((ArrayList) copy.tertiary).add(event.clone());
                    }
                    return copy;
                }
            default:
                return super.clone();
        }
    }

    /**
     * Kind 26: logs the expand-load start and calls a() on the controller's expand callback, if
     * there is one.
     */
    @Override
    public void d(MraidAdView view) {
        io.bidmachine.rendering.internal.controller.AdElement listener =
                (io.bidmachine.rendering.internal.controller.AdElement) secondary;
        io.bidmachine.rendering.internal.adform.html.BaseHtmlAdForm htmlAdForm = (io.bidmachine.rendering.internal.adform.html.BaseHtmlAdForm) primary;
        listener.getClass();
        io.bidmachine.rendering.internal.controller.AdPhaseController controller = listener.controller;
        RenderingUtils.logDebug(controller.logger, "AdElement (" + htmlAdForm + ") - onAdFormExpandLoadStart", false);
        io.bidmachine.rendering.internal.controller.e0_2 expandCallback = controller.expandCallback;
        if (expandCallback != null) {
            expandCallback.a();
        }
    }

    /**
     * Kind 16, built by trackEvent. A null error is replaced by a "Failed to track URL" error
     * before the TrackingError URLs receive the report.
     */
    @Override
    public void e(Object errors) {
        io.bidmachine.utils.Errors error = (io.bidmachine.utils.Errors) errors;
        io.bidmachine.utils.Errors result = error == null ? io.bidmachine.utils.Errors.withMessage("Failed to track URL") : error;
        TrackingDispatcher.reportEvent((List) primary, (io.bidmachine.tracking.TrackingTarget) secondary, ((TrackEventType) tertiary).getActionValue(), result);
    }

    /**
     * Kind 26: logs the expand-load failure and calls e() on the controller's expand callback, if
     * there is one.
     */
    @Override
    public void f(MraidAdView view) {
        io.bidmachine.rendering.internal.controller.AdElement listener =
                (io.bidmachine.rendering.internal.controller.AdElement) secondary;
        io.bidmachine.rendering.internal.adform.html.BaseHtmlAdForm htmlAdForm = (io.bidmachine.rendering.internal.adform.html.BaseHtmlAdForm) primary;
        listener.getClass();
        io.bidmachine.rendering.internal.controller.AdPhaseController controller = listener.controller;
        RenderingUtils.logDebug(controller.logger, "AdElement (" + htmlAdForm + ") - onAdFormExpandLoadFailed", false);
        io.bidmachine.rendering.internal.controller.e0_2 expandCallback = controller.expandCallback;
        if (expandCallback != null) {
            expandCallback.e();
        }
    }

    /**
     * Kind 26: reports expiry to the form's own listener g, with an ErrorInfo built from the
     * error's field b.
     */
    @Override
    public void g(MraidAdView view, io.bidmachine.iab.b error) {
        io.bidmachine.rendering.internal.adform.html.BaseHtmlAdForm adForm = (io.bidmachine.rendering.internal.adform.html.BaseHtmlAdForm) primary;
        io.bidmachine.util.ErrorInfo er = new io.bidmachine.util.ErrorInfo(error.b);
        adForm.g.onAdFormExpired(adForm, er);
    }

    /**
     * Kind-23 layout. A cue is active when start <= timeUs < end, taken from its pair in
     * secondary. Cues whose field e equals the lowest float value (-3.4028235E38) are placed after
     * all others. After sorting they get lines -1, -2 and so on, with field f set to 1. For
     * example, two such active cues get -1 and -2.
     */
    @Override
    public List getCues(long timeUs) {
        List<io.bidmachine.media3.extractor.text.webvtt.c_2> cues =
                (List<io.bidmachine.media3.extractor.text.webvtt.c_2>) primary;
        List<io.bidmachine.media3.common.text.b> resultCues = new ArrayList<>();
        List<io.bidmachine.media3.extractor.text.webvtt.c_2> definitionCues = new ArrayList<>();
        for (int i = 0; i < cues.size(); i++) {
            long[] times = (long[]) secondary;
            if (times[2 * i] > timeUs || timeUs >= times[(2 * i) + 1]) {
                continue;
            }
            io.bidmachine.media3.extractor.text.webvtt.c_2 cue = cues.get(i);
            if (cue.a.e == -3.4028235E38f) {
                definitionCues.add(cue);
            } else {
                resultCues.add(cue.a);
            }
        }
        // Cues without a line position are sorted and given consecutive negative line values.
        Collections.sort(definitionCues, new androidx.media3.datasource.cache.a_2(25));
        for (int i = 0; i < definitionCues.size(); i++) {
            io.bidmachine.media3.extractor.text.webvtt.c_2 wrapper = definitionCues.get(i);
            io.bidmachine.media3.common.text.a_2 builder = wrapper.a.a();
            builder.e = (-1 - i);
            builder.f = 1;
            resultCues.add(builder.a());
        }
        return resultCues;
    }

    /**
     * Indexes into the sorted copy in tertiary, where the starts and ends of all cues are mixed
     * and duplicates remain. The index must be in range.
     */
    @Override
    public long getEventTime(int index) {
        long[] times = (long[]) tertiary;
        io.bidmachine.media3.common.util.a_2.c(index >= 0);
        io.bidmachine.media3.common.util.a_2.c(index < times.length);
        return times[index];
    }

    @Override
    public int getEventTimeCount() {
        return ((long[]) tertiary).length;
    }

    /**
     * The index found by s.a in the sorted times. Indexes past the end become -1.
     */
    @Override
    public int getNextEventTimeIndex(long timeUs) {
        long[] times = (long[]) tertiary;
        int index = io.bidmachine.media3.common.util.s.a(times, timeUs, false);
        return index < times.length ? index : -1;
    }

    @Override
    public void h(MraidAdView view) {
    }

    /**
     * Kind 15: opens the URL from the Context, with a d wrapper combining the h_2 callback and the
     * caller's callback.
     */
    @Override
    public void i(p_2 presenter, String url, io.bidmachine.iab.utils.n_2 callback) {
        url.getClass();
        io.bidmachine.rendering.utils.UrlOpener.open((Context) primary, url,
                new io.bidmachine.utils.d((io.bidmachine.unified.h_2) secondary, callback));
    }

    @Override
    public void j(MraidAdView view, MraidOrientationProperties properties) {
    }

    @Override
    public void k(MraidAdView view) {
    }

    @Override
    public void l(MraidAdView view, String value) {
    }

    /**
     * Prefers the context from the view's q(), then the view's own context, then the stored
     * Context in primary. The choice goes through k_2.c before the privacy dialog is shown.
     */
    @Override
    public void m(p_2 presenter, PrivacyInfo info) {
        io.bidmachine.iab.mraid.a0_2 adView = presenter.e;
        Context context;
        if (adView == null) {
            context = null;
        } else {
            context = adView.q();
            if (context == null) {
                context = adView.getContext();
            }
        }
        Context selectedContext = k_2.c(context == null ? (Context) primary : context, null);
        selectedContext.getClass();
        RenderingUtils.showDialog(selectedContext, info);
    }

    /**
     * Kind 15: calls f() on the m_2 stored in secondary.
     */
    @Override
    public void n(p_2 presenter, io.bidmachine.iab.b error) {
        ((io.bidmachine.iab.mraid.m_2) secondary).f();
    }

    @Override
    public void o(MraidAdView view) {
    }

    /**
     * Accepts every expand request once the WebView is known not to be null.
     */
    @Override
    public boolean onExpandIntention(MraidAdView view, WebView webView, MraidOrientationProperties mraidProperties,
            boolean expanded) {
        webView.getClass();
        return true;
    }

    @Override
    public void onSuccess(Object result) {
        String data = (String) result;
    }

    /**
     * Kind 15: reports load success to the AdProcessCallback inside secondary.
     */
    @Override
    public void p(p_2 presenter) {
        ((AdProcessCallback) ((b1_2) secondary).a).processLoadSuccess();
    }

    /**
     * Kind 26: reports failure to show to the form's listener g.
     */
    @Override
    public void q(MraidAdView view, io.bidmachine.iab.b error) {
        io.bidmachine.rendering.internal.adform.html.BaseHtmlAdForm adForm = (io.bidmachine.rendering.internal.adform.html.BaseHtmlAdForm) primary;
        io.bidmachine.util.ErrorInfo er = new io.bidmachine.util.ErrorInfo(error.b);
        adForm.g.onAdFormFailToShow(adForm, er);
    }

    /**
     * Kind 26: dispatches OnClose with no value and no arguments.
     */
    @Override
    public void r(MraidAdView view) {
        ((io.bidmachine.rendering.internal.event.EventDispatcher) tertiary).dispatch(EventType.OnClose, null, null);
    }

    /**
     * Same flow as G, but the URL goes to the calendar processor and the wrapper uses mode 3.
     */
    @Override
    public void s(p_2 presenter, String url, io.bidmachine.iab.utils.n_2 callback) {
        url.getClass();
        ((io.bidmachine.unified.h_2) secondary).onAdClicked();
        Context context = (Context) primary;
        io.bidmachine.ads.networks.mraid.b clickHandler = new io.bidmachine.ads.networks.mraid.b(callback, 3);
        io.bidmachine.rendering.internal.deeplinkprocessor.DeeplinkHandler deeplinkProcessor = io.bidmachine.rendering.utils.UrlOpener.calendarProcessor;
        deeplinkProcessor.getClass();
        deeplinkProcessor.handleUrl(context, io.bidmachine.util.UriUtils.parse(url), clickHandler);
    }

    /**
     * Kind 15: converts the error with a.a_2.S and reports a load failure.
     */
    @Override
    public void t(p_2 presenter, io.bidmachine.iab.b error) {
        io.bidmachine.unified.h_2 callback = (io.bidmachine.unified.h_2) secondary;
        io.bidmachine.utils.Errors loadError = a.a_2.S(error);
        io.bidmachine.iab.mraid.m_2 listener = (io.bidmachine.iab.mraid.m_2) callback;
        listener.getClass();
        ((AdProcessCallback) listener.a).processLoadFail(loadError);
    }

    /**
     * Kind 9 prints "name{v1, v2}" by walking the node chain that starts after the head node in
     * secondary. An array value is printed with deepToString and its outer brackets removed, so
     * int[]{2,3} becomes "[2, 3]". Every other kind uses Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 9:
                {
                    StringBuilder sb = new StringBuilder(32);
                    sb.append((String) primary);
                    sb.append('{');
                    x_2 holder = ((x_2) secondary).b;
                    String sep = "";
                    while (holder != null) {
                        Object value = holder.a;
                        sb.append(sep);
                        if (value != null && value.getClass().isArray()) {
                            String arrString = Arrays.deepToString(new Object[]{value});
                            sb.append(arrString, 1, arrString.length() - 1);
                        } else {
                            sb.append(value);
                        }
                        holder = holder.b;
                        sep = ", ";
                    }
                    return sb.append('}').toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Kind 26: dispatches OnExpand with no value and no arguments.
     */
    @Override
    public void u(MraidAdView view) {
        ((io.bidmachine.rendering.internal.event.EventDispatcher) tertiary).dispatch(EventType.OnExpand, null, null);
    }

    /**
     * Forwards to c with no click position.
     */
    @Override
    public void v(MraidAdView view, String url) {
        url.getClass();
        c(view, url, null);
    }

    /**
     * Kind 26: reports a loaded form to the AdElement. The loaded flag and the url are not passed
     * on.
     */
    @Override
    public void w(MraidAdView view, String url, WebView webView, boolean loaded) {
        webView.getClass();
        ((io.bidmachine.rendering.internal.controller.AdElement) secondary)
                .onAdFormLoaded((io.bidmachine.rendering.internal.adform.html.BaseHtmlAdForm) primary);
    }

    /**
     * Kind 15: reports the ad as shown.
     */
    @Override
    public void x(p_2 presenter) {
        ((AdProcessCallback) ((io.bidmachine.iab.mraid.m_2) secondary).a).processShown();
    }

    /**
     * Forwards to c with no click position.
     */
    @Override
    public void y(MraidAdView view, String url) {
        url.getClass();
        c(view, url, null);
    }

    /**
     * Kind 15: converts the error with a.a_2.S and reports a failure to show.
     */
    @Override
    public void z(p_2 presenter, io.bidmachine.iab.b error) {
        io.bidmachine.unified.h_2 callback = (io.bidmachine.unified.h_2) secondary;
        io.bidmachine.utils.Errors showError = a.a_2.S(error);
        io.bidmachine.iab.mraid.m_2 listener = (io.bidmachine.iab.mraid.m_2) callback;
        listener.getClass();
        ((AdProcessCallback) listener.a).processShowFail(showError);
    }

    /**
     * Builds a g0 from the Application held by the n6_2 in secondary, the executor l0.b and the
     * f0_2 supplied by tertiary. Its last argument is false.
     */
    @Override
    public Object zzb() {
        com.google.android.gms.internal.consent_sdk.c_2 consentInfo =
                (com.google.android.gms.internal.consent_sdk.c_2) ((q7_2) primary).zzb();
        Application application = (Application) ((n6_2) secondary).b;
        k0 executor = l0.b;
        com.google.android.gms.internal.consent_sdk.n0.c(executor);
        com.google.android.gms.internal.consent_sdk.f0_2 provided =
                (com.google.android.gms.internal.consent_sdk.f0_2) ((q7_2) tertiary).zzb();
        return new g0(application, executor, provided, false);
    }

    /**
     * Kind-8 layout. The shared snapshot is preferred. When there is none, the local file at the
     * path supplied by secondary is read, and if that fails the flags are empty or default. Each
     * pf carries an of outcome, and the numbers in each branch tell apart why that source was
     * chosen. Returns null only for a rejected package name.
     */
    public pf loadFlagSnapshot() {
        String packageName = (String) tertiary;
        wc client = (wc) primary;
        // When oc.s rejects the client's field b, empty flags come back with outcome code 17 and
        // no file is read.
        if (!oc.s(client.b)) {
            rf emptyFlags = rf.D();
            of outcome = new of(3, 17, false);
            return new pf(emptyFlags, outcome);
        }
        if (!uc.a()) {
            nf storageInfo = client.g.b();
            com.google.android.gms.internal.measurement.x1_2 config = storageInfo.c;
            p1_2 fileStorage = p1_2.FILE;
            // Only the part before '#' is matched against the package lists. For example,
            // "com.app#x" checks "com.app". A name containing '@' is rejected only when it has no
            // '#'.
            int hashIndex = packageName.indexOf("#");
            String baseName;
            if (hashIndex < 0) {
                if (packageName.contains("@")) {
                    m8.a_2.z("Invalid package name: ".concat(packageName));
                    return null;
                }
                baseName = packageName;
            } else {
                baseName = packageName.substring(0, hashIndex);
            }
            fileStorage.getClass();
            int status;
            // Checks run in this order: h unset gives 14, file storage missing gives 3, config d()
            // equal to 0 gives 4, a non-empty allow list without the name gives 5, a name in g
            // gives 6, and anything else gives 0. Only 0 leads to reading the shared file.
            if (storageInfo.h) {
                if (storageInfo.a && storageInfo.b.contains(fileStorage)) {
                    if (config.d() != 0) {
                        List allowedPackages = storageInfo.f;
                        if (!((Collection) allowedPackages).isEmpty() && !allowedPackages.contains(baseName)) {
                            status = 5;
                        } else if (storageInfo.g.contains(baseName)) {
                            status = 6;
                        } else {
                            status = 0;
                        }
                    } else {
                        status = 4;
                    }
                } else {
                    status = 3;
                }
            } else {
                status = 14;
            }
            ie sharedResult;
            // Breaking out of this block lets the missing-app-info case skip the file read but
            // still reach the result handling below.
            readShared: {
                if (status != 0) {
                    of outcome = new of(status, true);
                    sharedResult = new ie(null, outcome);
                } else {
                    try {
                        String dataDir = storageInfo.e;
                        // An empty data directory falls back to the dataDir of the GMS
                        // ApplicationInfo. Without that info, the wd.c defaults are used with code
                        // 7.
                        if (dataDir.isEmpty()) {
                            y2.l_2 appInfo = (y2.l_2) client.h.get();
                            if (!appInfo.f()) {
                                tc.h(Level.WARNING, client.a(), null,
                                        "Unable to get GMS application info, using defaults.");
                                wd defaults = wd.c;
                                of outcome = new of(3, 7, false);
                                sharedResult = new ie(defaults, outcome);
                                break readShared;
                            }
                            dataDir = ((ApplicationInfo) appInfo.d()).dataDir;
                        }
                        // A kind-6 handler builds the file name from the config and the full
                        // package name, including any '#' suffix.
                        AdBridgeHandler fileLocator = new AdBridgeHandler(config, packageName);
                        String separator = File.separator;
                        String directory = storageInfo.d;
                        String relativePath = fileLocator.getSnapshotFile().toString();
                        int capacity = String.valueOf(dataDir).length() + String.valueOf(separator).length()
                                + String.valueOf(directory).length() + String.valueOf(separator).length()
                                + relativePath.length();
                        String path = new StringBuilder(capacity).append(dataDir).append(separator).append(directory)
                                .append(separator).append(relativePath).toString();
                        // try-with-resources closes the stream on every path. The missing-file and
                        // parse cases are caught before the general Exception handler.
                        try (InputStream stream = new FileInputStream(path)) {
                            wd snapshot = wd.a(mu1.m(stream));
                            of outcome = new of(5, 2, false);
                            sharedResult = new ie(snapshot, outcome);
                        } catch (FileNotFoundException notFound) {
                            tc.h(Level.INFO, client.a(), null, "Shared storage file not found for %s", packageName);
                            of outcome = new of(8, false);
                            sharedResult = new ie(null, outcome);
                        } catch (x2_2 parseError) {
                            tc.h(Level.SEVERE, client.a(), parseError,
                                    "Failed to parse snapshot from shared storage for %s", packageName);
                            of outcome = new of(9, false);
                            sharedResult = new ie(null, outcome);
                        }
                    } catch (Exception readError) {
                        tc.h(Level.WARNING, client.a(), readError, "Failed to read shared file for %s", packageName);
                        wd defaults = wd.c;
                        of outcome = new of(3, 10, false);
                        sharedResult = new ie(defaults, outcome);
                    }
                }
            }
            // Field b of the shared outcome decides whether a failed local read falls back to
            // empty flags or to defaults.
            of sharedOutcome = sharedResult.b;
            boolean fallbackToEmpty = sharedOutcome.b;
            wd sharedSnapshot = sharedResult.a;
            // Any snapshot carried by the shared result is returned as it is, including the wd.c
            // defaults from the code-7 and code-10 paths. The local file is read only when the
            // shared result has none.
            if (sharedSnapshot != null) {
                return new pf(sharedSnapshot, sharedOutcome);
            }
            pf loaded;
            try {
                String localPath = (String) ((y2.r) secondary).get();
                try (FileInputStream stream = new FileInputStream(localPath)) {
                    rf flags = rf.B(stream, f2_2.b);
                    // The local result keeps the shared outcome's field c and the fallback choice.
                    of outcome = new of(4, sharedOutcome.c, fallbackToEmpty);
                    loaded = new pf(flags, outcome);
                }
            } catch (IOException | RuntimeException loadError) {
                tc.h(Level.INFO, client.a(), null, "Unable to retrieve flag snapshot for %s, using defaults.",
                        packageName);
                if (fallbackToEmpty) {
                    rf emptyFlags = rf.D();
                    of outcome = new of(3, 11, true);
                    loaded = new pf(emptyFlags, outcome);
                } else {
                    wd defaults = wd.c;
                    of outcome = new of(3, 16, false);
                    loaded = new pf(defaults, outcome);
                }
            }
            return loaded;
        }
        // Reached when uc.a() is true. Empty flags are returned with code 18.
        rf emptyFlags = rf.D();
        of outcome = new of(3, 18, false);
        return new pf(emptyFlags, outcome);
    }

    /**
     * Stores the three slots unchanged. trackEvent uses it for the kind-16 failure handler.
     */
    public AdBridgeHandler(int kind, Object primary, Object secondary, Object tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Keeps only the application context, so onResponse never holds on to the passed Activity
     * unless it fetches one from UriUtils.
     */
    public AdBridgeHandler(Context context, io.bidmachine.rendering.internal.deeplinkprocessor.DeeplinkHandler deeplinkProcessor,
            io.bidmachine.util.ResultCallback callback) {
        kind = 27;
        context.getClass();
        primary = deeplinkProcessor;
        secondary = callback;
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        tertiary = applicationContext;
    }

    /**
     * The callback must not be null. pending may be null, and in that case H posts nothing.
     */
    public AdBridgeHandler(Context context, io.bidmachine.unified.h_2 callback, q0_2 pending) {
        kind = 15;
        callback.getClass();
        primary = context;
        secondary = callback;
        tertiary = pending;
    }

    /**
     * Each y2.r is built by n_2.m from a vd that binds this handler to the config (mode 1) or to
     * the name (mode 0). getSnapshotFile reads them in that order.
     */
    public AdBridgeHandler(com.google.android.gms.internal.measurement.x1_2 config, String name) {
        kind = 6;
        primary = b3.d.c;
        secondary = n_2.m(new vd(this, config, 1));
        tertiary = n_2.m(new vd(this, name, 0));
    }

    /**
     * The local snapshot path comes from a vd binding the client and the package name (mode 2).
     * tertiary keeps the name for the lookups in loadFlagSnapshot.
     */
    public AdBridgeHandler(wc client, String packageName) {
        kind = 8;
        primary = client;
        tertiary = packageName;
        secondary = n_2.m(new vd(client, packageName, 2));
    }

    /**
     * trackEvent uses the event-configuration source and the TrackingDispatcher. It does not use
     * the map in secondary.
     */
    public AdBridgeHandler(io.bidmachine.media3.exoplayer.hls.k_2 eventConfigSource) {
        kind = 17;
        primary = eventConfigSource;
        secondary = new ConcurrentHashMap<>();
        tertiary = new TrackingDispatcher();
    }

    public AdBridgeHandler(io.bidmachine.rendering.internal.adform.html.BaseHtmlAdForm adForm,
            io.bidmachine.rendering.internal.controller.AdElement listener,
            io.bidmachine.rendering.internal.event.EventDispatcher events) {
        kind = 26;
        listener.getClass();
        primary = adForm;
        secondary = listener;
        tertiary = events;
    }

    public AdBridgeHandler(io.bidmachine.rendering.model.q0_2 first, io.bidmachine.rendering.model.n0 second,
            List items) {
        kind = 29;
        items.getClass();
        primary = first;
        secondary = second;
        tertiary = items;
    }

    /**
     * Kind 24 builds the track format, with container MIME video/mp2t and name as the sample MIME
     * type. Any other kind starts with secondary and tertiary both pointing at one empty node,
     * which toString skips, and keeps name for printing.
     */
    public AdBridgeHandler(String name, int kind) {
        this.kind = kind;
        switch (kind) {
            case 24:
                {
                    io.bidmachine.media3.common.o_2 builder = new io.bidmachine.media3.common.o_2();
                    builder.l = e0_2.p("video/mp2t");
                    builder.m = e0_2.p(name);
                    primary = new io.bidmachine.media3.common.p_2(builder);
                    return;
                }
            default:
                tertiary = secondary = new x_2();
                primary = name;
                return;
        }
    }

    /**
     * secondary starts as a clone of the event. Entries later added to tertiary are what clone
     * copies.
     */
    public AdBridgeHandler(com.google.android.gms.internal.measurement.b event) {
        kind = 2;
        primary = event;
        secondary = event.clone();
        tertiary = new ArrayList<>();
    }

    /**
     * tertiary receives a second t7.a_2 holding the same value, not the first holder.
     */
    public AdBridgeHandler(f8.d source, bd value) {
        kind = 14;
        source.getClass();
        value.getClass();
        primary = source;
        secondary = source.i;
        t7.a_2 holder = new t7.a_2();
        holder.a = value;
        t7.a_2 copy = new t7.a_2();
        copy.a = holder.a;
        tertiary = copy;
    }

    /**
     * secondary keeps the [start, end] pairs in cue order for getCues, and tertiary keeps a sorted
     * copy of the same values for the event-time methods. For example, cues [0,5] and [2,3] give
     * [0,5,2,3] and [0,2,3,5].
     */
    public AdBridgeHandler(ArrayList cueInfos) {
        kind = 23;
        primary = Collections.unmodifiableList(new ArrayList<>(cueInfos));
        secondary = new long[cueInfos.size() * 2];
        for (int i = 0; i < cueInfos.size(); i++) {
            io.bidmachine.media3.extractor.text.webvtt.c_2 cueInfo =
                    (io.bidmachine.media3.extractor.text.webvtt.c_2) cueInfos.get(i);
            int index = i * 2;
            long[] times = (long[]) secondary;
            times[index] = cueInfo.b;
            times[index + 1] = cueInfo.c;
        }
        long[] times = (long[]) secondary;
        long[] sortedTimes = Arrays.copyOf(times, times.length);
        tertiary = sortedTimes;
        Arrays.sort(sortedTimes);
    }

    /**
     * The output array starts empty and is filled by createCaptionTracks. tertiary wraps a
     * callback bound to this handler.
     */
    public AdBridgeHandler(List formats) {
        kind = 25;
        primary = formats;
        secondary = new a0_2[formats.size()];
        tertiary = new io.bidmachine.media3.container.s(new io.bidmachine.media3.exoplayer.analytics.e(this, 9));
    }

    /**
     * secondary stays null until probeExtractor chooses an extractor.
     */
    public AdBridgeHandler(io.bidmachine.media3.extractor.n_2 extractorsFactory) {
        kind = 22;
        primary = extractorsFactory;
    }

    /**
     * Reads the styled attributes resolved by r2.b.b for the given attribute and class name. Only
     * the me0 results for indexes 1, 8 and 9 are kept, in tertiary, primary and secondary. recycle
     * must follow the last read.
     */
    public AdBridgeHandler(Context context) {
        kind = 11;
        TypedArray array = context.obtainStyledAttributes(r2.b.b(context, 2130969240,
                com.google.android.material.datepicker.n_2.class.getCanonicalName()), b2.a_2.p);
        me0.a(context, array.getResourceId(3, 0));
        tertiary = me0.a(context, array.getResourceId(1, 0));
        me0.a(context, array.getResourceId(2, 0));
        me0.a(context, array.getResourceId(4, 0));
        ColorStateList colors = r2.c_2.a(context, array, 6);
        primary = me0.a(context, array.getResourceId(8, 0));
        me0.a(context, array.getResourceId(7, 0));
        secondary = me0.a(context, array.getResourceId(9, 0));
        new Paint().setColor(colors.getDefaultColor());
        array.recycle();
    }

    /**
     * The chain is the given processors followed by the z_2 and then the k_2. For example, two
     * inputs give [p0, p1, z_2, k_2]. The k_2 starts with fields c and d at 1.0, every format at
     * f_2.e, every buffer at the shared h_2.a and b at -1.
     */
    public AdBridgeHandler(io.bidmachine.media3.common.audio.h_2[] processors) {
        kind = 18;
        io.bidmachine.media3.exoplayer.audio.z_2 silenceProcessor = new io.bidmachine.media3.exoplayer.audio.z_2();
        io.bidmachine.media3.common.audio.k_2 speedProcessor = new io.bidmachine.media3.common.audio.k_2();
        speedProcessor.c = 1.0F;
        speedProcessor.d = 1.0F;
        io.bidmachine.media3.common.audio.f_2 unsetFormat = io.bidmachine.media3.common.audio.f_2.e;
        speedProcessor.e = unsetFormat;
        speedProcessor.f = unsetFormat;
        speedProcessor.g = unsetFormat;
        speedProcessor.h = unsetFormat;
        ByteBuffer emptyBuffer = io.bidmachine.media3.common.audio.h_2.a;
        speedProcessor.k = emptyBuffer;
        speedProcessor.l = emptyBuffer.asShortBuffer();
        speedProcessor.m = emptyBuffer;
        speedProcessor.b = -1;
        io.bidmachine.media3.common.audio.h_2[] chain =
                new io.bidmachine.media3.common.audio.h_2[processors.length + 2];
        primary = chain;
        System.arraycopy(processors, 0, chain, 0, processors.length);
        secondary = silenceProcessor;
        tertiary = speedProcessor;
        chain[processors.length] = silenceProcessor;
        chain[processors.length + 1] = speedProcessor;
    }

    /**
     * hasNextLine serves lines from the deque before reading from the reader.
     */
    public AdBridgeHandler(ArrayDeque pendingLines, BufferedReader reader) {
        kind = 21;
        secondary = pendingLines;
        primary = reader;
    }

    public AdBridgeHandler(AudioTrack audioTrack, ap0 listener) {
        kind = 19;
        primary = audioTrack;
        secondary = listener;
        tertiary = new io.bidmachine.media3.exoplayer.audio.s(this);
        // Looper.myLooper() is null on a thread without a looper, and a Handler cannot be built
        // from null. This constructor must therefore run on a looper thread, where routing changes
        // are also delivered.
        Handler handler = new Handler(Looper.myLooper());
        audioTrack.addOnRoutingChangedListener((io.bidmachine.media3.exoplayer.audio.s) tertiary, handler);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter is erased, so the cast checks nothing and any Throwable is thrown as
        // it is. The RuntimeException return type lets callers write "throw sneakyThrow(...)" so
        // that the compiler sees the path end.
        throw (T) thrown;
    }
}
