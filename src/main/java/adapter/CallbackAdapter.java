/*
 * Forwards many unrelated single-method callback interfaces to one small object that holds a
 * target and a kind. Each callback casts target to the type that callback expects and passes it,
 * with the callback's arguments, to a static helper or listener method. Most callbacks ignore
 * kind. get_2, invoke(Object) and createComponent switch on it to choose the cast and the call.
 * Both fields are final, so a pairing of kind and target is fixed at construction, and a target of
 * the wrong type throws ClassCastException only when that callback runs.
 */
package adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase;

import com.applovin.impl.m5;
import com.applovin.impl.sdk.ad.e;
import com.applovin.impl.sdk.d;
import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;
import com.applovin.shadow.okhttp3.internal.Util;
import com.google.android.gms.internal.consent_sdk.o_2;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.ndk.CrashlyticsNdkRegistrar;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.mbridge.msdk.config.activity.backdispatcher.b;
import com.mbridge.msdk.config.component.vc.VCCpt;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource;

import analytics.AnalyticsConnector;
import components.ComponentFactory;
import components.ComponentKey;
import app.core.AdCallbackHandler;
import core.CallbackController;
import interop.RemoteConfigInterop;
import useragent.UserAgentPublisher;

import io.bidmachine.media3.common.b0_2;
import io.bidmachine.media3.common.d0;
import io.bidmachine.media3.common.k0;
import io.bidmachine.media3.common.util.g_2;
import io.bidmachine.media3.common.v0_2;
import io.bidmachine.media3.exoplayer.analytics.j_2;
import io.bidmachine.media3.exoplayer.source.t;
import io.bidmachine.media3.exoplayer.source.y;
import io.bidmachine.protobuf.rendering.Rendering;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class CallbackAdapter implements com.mbridge.msdk.config.component.info.provider.listener.a_2,
        ListenerSet.Event, ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory,
        TrackSelectionUtil.AdaptiveTrackSelectionFactory, BinarySearchSeeker.SeekTimestampConverter, Consumer,
        SupportSQLiteOpenHelper.Factory, EventListener.Factory, Function, d.b, ComponentFactory, b,
        OnApplyWindowInsetsListener, OnSuccessListener, io.bidmachine.utils.lazy.b, g_2 {
    /**
     * Receiver or captured value for every callback; its runtime type must match whichever
     * interface method the adapter is used through.
     */
    public final Object target;
    /**
     * Branch selector; the shown branches use 1, 2, 12, 13, 18 to 20, 22 to 26 and 28, and each
     * switch sends unlisted values to its default branch.
     */
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Keeps only loadEventInfo, with kind 28, and drops the other arguments; kind 28 reaches the
     * default branch of invoke(Object), which copies that info's field a into the listener.
     */
    public CallbackAdapter(io.bidmachine.media3.exoplayer.analytics.a_2 eventTime, t mediaPeriodId, y loadEventInfo,
                           IOException error, boolean wasCanceled) {
        this(loadEventInfo, 28);
    }

    @Override
    public void accept(Object o) {
        // Target must be the SubtitleExtractor that receives each decoded batch of cues.
        SubtitleExtractor.a((SubtitleExtractor) target, (CuesWithTiming) o);
    }

    @Override
    public Object apply(Object o) {
        // Target is the e instance; the m5 argument and target go to the static helper A, whose
        // result is returned unchanged.
        return com.applovin.impl.sdk.ad.b.A((e) target, (m5) o);
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return ((WorkDatabase.Companion) null).a((Context) target, configuration);
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // Target is the RandomTrackSelection.Factory that builds the selection for the given
        // definition.
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) target, definition);
    }

    @Override
    public EventListener create(Call call) {
        // Target is the base EventListener; the helper gets it together with the call.
        return Util.a((EventListener) target, call);
    }

    @Override
    public Object get_2() {
        // Builds an error message from an enum constant's name; for example, kind 20 with an
        // EventName constant FOO gives "Unsupported EventName - FOO", and any kind other than 18,
        // 19 or 20 treats target as a ScaleType.
        return switch (kind) {
            case 18 -> "Unsupported TaskName - " + ((Rendering.Phase.Event.Task.TaskName) target).name();
            case 19 -> "Unsupported ViewComponentType - "
                    + ((Rendering.Phase.ViewComponent.ViewComponentType) target).name();
            case 20 -> "Unsupported EventName - " + ((Rendering.Phase.Event.EventName) target).name();
            default -> "Unsupported ScaleType - " + ((Rendering.Image.ScaleType) target).name();
        };
    }

    @Override
    public List create(int trackType, TrackGroup group, int[] tracks) {
        // Target carries the DefaultTrackSelector.Parameters used to build track info for the
        // group and track indices.
        return DefaultTrackSelector.a((DefaultTrackSelector.Parameters) target, trackType, group, tracks);
    }

    @Override
    public void a(d.a_2 event) {
        com.applovin.impl.sdk.e.d((com.applovin.impl.sdk.e) target, event);
    }

    @Override
    public long timeUsToTargetTime(long l) {
        // Converts a microsecond timestamp into a FLAC sample number, so the binary search seeker
        // works in sample units.
        return ((FlacStreamMetadata) target).getSampleNumber(l);
    }

    @Override
    public void invoke(Object listener) {
        // Kinds 1 and 2 forward through SimpleBasePlayer helpers, and kinds 22 to 26 call one k0
        // method with target as the payload; every other kind, including 28, takes the default
        // branch.
        switch (kind) {
            case 1 -> SimpleBasePlayer.d((Tracks) target, (Player.Listener) listener);
            case 2 -> SimpleBasePlayer.F((MediaMetadata) target, (Player.Listener) listener);
            case 22 -> ((k0) listener).r((b0_2) target);
            case 23 -> ((k0) listener).n((v0_2) target);
            case 24 -> ((k0) listener).j((io.bidmachine.media3.common.text.c_2) target);
            // For kind 25 the payload is not target itself but the P field reached through
            // target's field a.
            case 25 -> ((k0) listener).r(((io.bidmachine.media3.exoplayer.t) target).a.P);
            case 26 -> ((k0) listener).g((d0) target);
            // Stores the load event info's field a into the listener's w field, so the listener
            // must also be a j_2.
            default -> ((j_2) (io.bidmachine.media3.exoplayer.analytics.b) listener).w = ((y) target).a;
        }
    }

    @Override
    public void invoke(Object o, FlagSet flags) {
        // Target is the SimpleBasePlayer whose helper receives each listener together with the
        // flags collected during the iteration.
        SimpleBasePlayer.s((SimpleBasePlayer) target, (Player.Listener) o, flags);
    }

    @Override
    public void a(Map properties) {
        // Target is the provider instance that receives the property map.
        com.mbridge.msdk.config.component.info.provider.a_2.a((com.mbridge.msdk.config.component.info.provider.a_2) target, properties);
    }

    @Override
    public void a() {
        VCCpt.i((VCCpt) target);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Target is the container that handles the insets; its helper's result is returned as the
        // insets for the view.
        return AndroidWebViewContainer.b((AndroidWebViewContainer) target, view, windowInsetsCompat);
    }

    @Override
    public void onSuccess(Object o) {
        // Target is the a_2 instance handed to the helper with the success result.
        AndroidAppSetIdDataSource.a((com.unity3d.ads.adplayer.a_2) target, o);
    }

    @Override
    public Object createComponent(o_2 componentRuntime) {
        // Kind 12 builds Crashlytics, kind 13 delegates to the NDK registrar, and any other kind
        // builds a CallbackController.
        switch (kind) {
            case 12 -> {
                CrashlyticsRegistrar registrar = (CrashlyticsRegistrar) target;
                int registrarConstant = CrashlyticsRegistrar.d_3;
                // Timestamps taken around initialization measure how long it blocks the calling
                // thread.
                long currentTimeMillis = System.currentTimeMillis();
                // The three executor services are looked up with keys held in the registrar's
                // fields a, b_3 and c, while the native, analytics and remote-config dependencies
                // come from n rather than a.
                FirebaseCrashlytics initialize = FirebaseCrashlytics.init(
                        (FirebaseApp) componentRuntime.a(FirebaseApp.class),
                        (FirebaseInstallationsApi) componentRuntime.a(FirebaseInstallationsApi.class),
                        componentRuntime.n(CrashlyticsNativeComponent.class), componentRuntime.n(AnalyticsConnector.class),
                        componentRuntime.n(RemoteConfigInterop.class), (ExecutorService) componentRuntime.d(registrar.a),
                        (ExecutorService) componentRuntime.d(registrar.b_3),
                        (ExecutorService) componentRuntime.d(registrar.c));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                // The threshold is 16 ms; for example, an initialization taking 40 ms produces
                // "Initializing Crashlytics blocked main for 40 ms", logged only when DEBUG (level
                // 3) is loggable for that tag.
                if (currentTimeMillis2 > 16L) {
                    String str = "Initializing Crashlytics blocked main for "
                            + currentTimeMillis2
                            + " ms";
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", str, null);
                    }
                }
                return initialize;
            }
            case 13 -> {
                return CrashlyticsNdkRegistrar.a((CrashlyticsNdkRegistrar) target, componentRuntime);
            }
            default -> {
                // Here target is the key of the executor component given to the controller.
                ComponentKey executor = (ComponentKey) target;
                // The controller also receives the application context, the FirebaseApp
                // persistence key, the AdCallbackHandler dependency obtained through b and the
                // UserAgentPublisher obtained through g.
                return new CallbackController((Context) componentRuntime.a(Context.class),
                        ((FirebaseApp) componentRuntime.a(FirebaseApp.class)).getPersistenceKey(),
                        componentRuntime.b(ComponentKey.of(AdCallbackHandler.class)),
                        componentRuntime.g(UserAgentPublisher.class), (Executor) componentRuntime.d(executor));
            }
        }
    }
}
