/*
 * Gathers many unrelated callbacks and helpers in one class. The constructor chosen sets chain,
 * which picks the branch in accept, and target, the single object each method casts and works on.
 * A method works only on an instance whose target has the type that method casts to; a mismatch
 * fails with ClassCastException. The paths cover an interning map, forwarding analytics events as
 * breadcrumbs, deferred deep link responses, forwarding Task outcomes, mapping app set ID errors,
 * routing log levels and returning stream buffers to a shared pool.
 */
package app.concurrent;

import android.app.Service;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.games_v2.zzy;
import com.google.android.gms.internal.measurement.k6_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.measurement.AppMeasurementReceiver;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.common.o_2;

import io.bidmachine.iab.mraid.m_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import games.ParcelUtils;
import games.TaskForwarder;

import gamesclient.GamesServiceClient;
import gamesclient.GamesServiceProxy;
import gamesclient.ResultCallbackBinder;

import app.helpers.SharedHelpers;

import app.nearby.internal.ClientAction;
import app.nearby.internal.ClientApi;
import app.nearby.internal.ClientCall;
import app.nearby.internal.InternalClient;
import app.nearby.internal.TaskResultCallback;

import app.core.AdCallbackHandler;

import errors.SslFailures;

import support.Charsets;
import support.Defaults;
import support.TextFormat;

import common.KeyEquivalence;
import common.SplitIterator;
import common.TextSplitter;

import app.measurement.service.EventLogger;
import app.measurement.service.EventSink;
import app.measurement.service.Flags;
import app.measurement.service.HostReference;
import app.measurement.service.LogForwarder;
import app.measurement.service.MeasurementConfig;
import app.measurement.service.MeasurementHost;
import app.measurement.service.MeasurementPreferences;
import app.measurement.service.MeasurementUtils;
import app.measurement.service.NetworkCallback;
import app.measurement.service.Logger2;

import collections.EntryHelper;
import collections.FixedList;
import collections.InternalMap;
import collections.MapEntry;
import collections.MapSettings;
import collections.Marker;
import collections.ReferenceStrength;

import appset.AppSetIdFetcher;

import remote.RemoteService;
import remote.RemoteServiceClient;

import crash.AnalyticsBridge;
import crash.DefaultAnalyticsBridge;

import filters.EventFilters;

import factories.DefaultFactory;

import parsing.ParseContext;
import settings.SettingsJsonParser;
import settings.SettingsSnapshot;

import stream.BytePool;
import stream.PoolLimits;
import stream.StreamReader;

import inject.InstanceProvider;

import events.BundleListener;

public final class EventRouter implements InstanceProvider, BreadcrumbSource, AnalyticsEventReceiver, Continuation,
        org.chromium.net.c_2, OnCompleteListener, RemoteCall, BundleListener, NetworkCallback, EventSink {
    // Selects which behaviour this instance implements.
    public final int chain;
    /**
     * Written by the constructors and replaced later only by b, which installs the breadcrumb
     * handler that e reads.
     */
    public Object target;

    /**
     * Builds the interning map used by intern, with chain 25. The settings must arrive with no key
     * equivalence; the default one is stored into them here.
     */
    public EventRouter(MapSettings settings) {
        this.chain = 25;
        KeyEquivalence equivalence = KeyEquivalence.DEFAULT;
        KeyEquivalence current = (KeyEquivalence) settings.keyEquivalence;
        // A key equivalence that is already set ends construction with an exception instead of
        // being overwritten.
        if (current != null) {
            okio.a_2.g(TextFormat.format("key equivalence was already set to %s", current));
            throw null;
        }
        settings.keyEquivalence = equivalence;
        int segments = InternalMap.MAX_SEGMENTS;
        ReferenceStrength keyStrength = (ReferenceStrength) settings.keyStrength;
        ReferenceStrength strong = ReferenceStrength.STRONG;
        InternalMap internPool;
        // A strong key strength selects strong-key entries and a weak one selects weak-key
        // entries; any other key strength ends with an exception.
        if ((ReferenceStrength) Defaults.firstNonNull(keyStrength, strong) == strong
                && (ReferenceStrength) Defaults.firstNonNull(null, strong) == strong) {
            internPool = new InternalMap(settings, EntryHelper.STRONG_KEYS);
        } else {
            ReferenceStrength resolved = (ReferenceStrength) Defaults.firstNonNull((ReferenceStrength) settings.keyStrength, strong);
            ReferenceStrength weak = ReferenceStrength.WEAK;
            if (resolved != weak || (ReferenceStrength) Defaults.firstNonNull(null, strong) != strong) {
                if ((ReferenceStrength) Defaults.firstNonNull(null, strong) == weak) {
                    SslFailures.fail("Map cannot have both weak and dummy values");
                    throw null;
                }
                okio.a_2.l();
                throw null;
            }
            internPool = new InternalMap(settings, EntryHelper.WEAK_KEYS);
        }
        this.target = internPool;
    }

    /**
     * Produces an object holding name and a parameters object with one member per bundle key. For
     * example, a bundle {a=1} with name "x" gives name "x" and parameters {"a":1}. Android's
     * JSONObject.put removes a key when given null, so null bundle values are left out.
     */
    public static String bundleToJson(Bundle bundle, String name) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        json.put("name", name);
        json.put("parameters", parameters);
        return json.toString();
    }

    /**
     * Handles only an empty origin: it passes "auto", "_err", the params and the host clock's
     * current and elapsed times to logInternal. The name argument is not used on either path.
     */
    @Override
    public void onEventLogged(String origin, Bundle params, String name) {
        boolean empty = TextUtils.isEmpty(origin);
        EventLogger eventLogger = (EventLogger) this.target;
        if (empty) {
            MeasurementHost host = (MeasurementHost) eventLogger.a;
            eventLogger.logInternal("auto", "_err", params, true, true, host.clock.currentTimeMillis(),
                    host.clock.elapsedRealtime());
            return;
        }
        okio.a_2.g("Unexpected call on client side");
    }

    /**
     * Performs the remote call that chain picks; client and result come from the API framework.
     * Chain 12 sends the games request and chain 14 runs a ClientCall with a callback. Every other
     * chain runs a ClientAction and then resolves the source with null.
     */
    @Override
    public void accept(Object client, Object result) throws RemoteException {
        switch (this.chain) {
            case 12: {
                zzy request = (zzy) this.target;
                BaseGmsClient gmsClient = (GamesServiceClient) client;
                TaskCompletionSource source = (TaskCompletionSource) result;
                k6_2 service = (GamesServiceProxy) gmsClient.getService();
                ResultCallbackBinder callback = new ResultCallbackBinder(source);
                Parcel parcel = service.m1();
                int flags = ParcelUtils.flags;
                // Parcels are read back in the order they were written, so the callback binder
                // must stay ahead of the request.
                parcel.writeStrongBinder(callback);
                ParcelUtils.writeParcelable(parcel, request);
                service.x1(2, parcel);
                return;
            }
            case 14: {
                ClientCall call = (ClientCall) this.target;
                InternalClient internalClient = (InternalClient) client;
                TaskCompletionSource source = (TaskCompletionSource) result;
                // The source is handed to a TaskResultCallback rather than resolved here.
                call.execute(internalClient, new TaskResultCallback(source));
                return;
            }
            default: {
                ClientAction action = (ClientAction) this.target;
                InternalClient internalClient = (InternalClient) client;
                TaskCompletionSource source = (TaskCompletionSource) result;
                Api api = ClientApi.API;
                // run executes before setResult(null). If run throws, the exception propagates and
                // the source stays unresolved.
                action.run(internalClient);
                source.setResult(null);
                return;
            }
        }
    }

    /**
     * Stores the handler as target so that e can forward later events. The message is logged only
     * when the FirebaseCrashlytics tag allows level 3 (Log.DEBUG).
     */
    @Override // com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
    public void b(o_2 handler) {
        this.target = handler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", (Throwable) null);
        }
    }

    /**
     * Opens a FileChannel over the descriptor held in target. Closing that stream also closes the
     * descriptor, because AutoCloseInputStream owns it.
     */
    @Override
    public FileChannel c() throws IOException {
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) this.target;
        // getStatSize returns -1 when the descriptor is not a regular file. In that case the
        // descriptor is closed, okio.a_2.m is called with the message shown, and null is returned.
        if (descriptor.getStatSize() != -1L) {
            return new ParcelFileDescriptor.AutoCloseInputStream(descriptor).getChannel();
        }
        descriptor.close();
        okio.a_2.m(descriptor, "Not a file: ");
        return null;
    }

    // Handles the response of the deferred deep link request.
    @Override
    public void onResponse(int status, Throwable error, byte[] body) {
        MeasurementHost host = ((HostReference) this.target).host;
        // Only 200, 204 and 304 count as answers. Any other status is logged as a failed request,
        // and the retrieved flag is left unset.
        if (status != 200 && status != 204) {
            if (status != 304) {
                Logger2 logger = host.logger;
                MeasurementHost.checkLogger(logger);
                logger.warning.logWithTwoValues("Network Request for Deferred Deep Link failed. response, exception", status, error);
                return;
            }
            status = 304;
        }
        // A non-null error fails the request even with an accepted status, and the retrieved flag
        // is not set.
        if (error == null) {
            MeasurementPreferences preferences = host.preferences;
            MeasurementConfig config = host.config;
            Logger2 logger = host.logger;
            MeasurementUtils utils = host.utils;
            MeasurementHost.checkInitialized(preferences);
            // The flag is set before the body is examined, so an empty, malformed or rejected body
            // still counts as retrieved.
            preferences.deepLinkRetrieved.set(true);
            // A null or zero-length body only produces a debug message.
            if (body != null && body.length != 0) {
                // The bytes are decoded with the platform default charset.
                String response = new String(body);
                try {
                    JSONObject json = new JSONObject(response);
                    String deepLink = json.optString("deeplink", "");
                    // optString returns the given "" when "deeplink" is missing, so a missing link
                    // and an empty link end here the same way.
                    if (TextUtils.isEmpty(deepLink)) {
                        MeasurementHost.checkLogger(logger);
                        logger.debug.log("Deferred Deep Link is empty.");
                        return;
                    }
                    String gclid = json.optString("gclid", "");
                    String gbraid = json.optString("gbraid", "");
                    String gadSource = json.optString("gad_source", "");
                    // A missing timestamp becomes 0.0 and is still saved with a valid link.
                    double timestamp = json.optDouble("timestamp", 0.0);
                    Bundle params = new Bundle();
                    MeasurementHost.checkInitialized(utils);
                    // A link that fails validation is never saved. When the campaign flag is on
                    // and the app ID is valid, its campaign parameters are still parsed (false as
                    // last argument) and logged as "_cmp" with "_cis" but without gclid, gbraid or
                    // gad_source.
                    if (!utils.isValidDeepLink(deepLink)) {
                        MeasurementHost.checkLogger(logger);
                        logger.warning.logWithThreeValues("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid,
                                gbraid, deepLink);
                        l4_2.a();
                        if (config.isEnabled(null, Flags.DEEP_LINK_CAMPAIGN)
                                && MeasurementUtils.isValidAppId(host.getAppInfo().getAppId())) {
                            utils.parseCampaign(params, Uri.parse(deepLink), false);
                            params.putString("_cis", "ddp");
                            EventLogger eventLogger = host.eventLogger;
                            MeasurementHost.checkActive(eventLogger);
                            eventLogger.logEvent("auto", params, "_cmp");
                        }
                        return;
                    }
                    // gbraid and gad_source are added only when non-empty, while gclid is always
                    // put, even as "". For example, a response with a link, gclid "g1" and no
                    // gbraid gives {gclid=g1, _cis=ddp} before campaign parsing.
                    if (!TextUtils.isEmpty(gbraid)) {
                        params.putString("gbraid", gbraid);
                    }
                    if (!TextUtils.isEmpty(gadSource)) {
                        params.putString("gad_source", gadSource);
                    }
                    params.putString("gclid", gclid);
                    params.putString("_cis", "ddp");
                    l4_2.a();
                    // The link's campaign parameters are merged only under the flag and a valid
                    // app ID. The "_cmp" event is logged either way.
                    if (config.isEnabled(null, Flags.DEEP_LINK_CAMPAIGN)
                            && MeasurementUtils.isValidAppId(host.getAppInfo().getAppId())) {
                        utils.parseCampaign(params, Uri.parse(deepLink), true);
                    }
                    EventLogger eventLogger = host.eventLogger;
                    MeasurementHost.checkActive(eventLogger);
                    eventLogger.logEvent("auto", params, "_cmp");
                    // Only a validated link is stored, together with the response timestamp.
                    utils.saveDeepLink(deepLink, timestamp);
                    return;
                } catch (JSONException e) {
                    Logger2 errorLogger = host.logger;
                    MeasurementHost.checkLogger(errorLogger);
                    errorLogger.error.logWithValue(e, "Failed to parse the Deferred Deep Link response. exception");
                    return;
                }
            }
            MeasurementHost.checkLogger(logger);
            logger.debug.log("Deferred Deep Link response empty.");
            return;
        }
        // Reached when the status was accepted but error is non-null.
        Logger2 logger = host.logger;
        MeasurementHost.checkLogger(logger);
        logger.warning.logWithTwoValues("Network Request for Deferred Deep Link failed. response, exception", status, error);
    }

    /**
     * Forwards an analytics event as a breadcrumb: the JSON from bundleToJson, prefixed with
     * "$A$:", is logged through the handler. While target is null the event is dropped. A
     * serialization failure logs a warning and drops the event.
     */
    @Override // com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver
    public void e(Bundle bundle, String name) {
        o_2 handler = (o_2) this.target;
        if (handler != null) {
            try {
                handler.a.log("$A$:" + bundleToJson(bundle, name));
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", (Throwable) null);
            }
        }
    }

    /**
     * Returns the canonical instance equal to key. That is the key of an existing entry when one
     * is found; otherwise key itself, once putIfAbsent has stored it with Marker.VALUE. If
     * putIfAbsent finds an entry already there, the lookup runs again. A found entry whose key
     * reads null is passed over and the put is retried.
     */
    public Object intern(String key) {
        InternalMap internPool = (InternalMap) this.target;
        do {
            MapEntry entry;
            if (key == null) {
                entry = null;
            } else {
                int hash = internPool.hash(key);
                entry = internPool.segmentFor(hash).getEntry(hash, key);
            }
            if (entry != null) {
                Object existing = entry.getKey();
                if (existing != null) {
                    return existing;
                }
            }
        } while ((Marker) internPool.putIfAbsent(key, Marker.VALUE) != null);
        return key;
    }

    /**
     * Wraps splitter and input in a SplitIterator that also holds this router.
     */
    public Iterator splitIterator(TextSplitter splitter, CharSequence input) {
        return new SplitIterator(this, splitter, input);
    }

    /**
     * Builds a new instance on every call from the Context held in the target, with a fresh
     * factory and callback handler and the fixed arguments false and 11; nothing is cached.
     */
    @Override // inject.InstanceProvider
    public Object get() {
        Context context = (Context) ((io.bidmachine.media3.exoplayer.drm.c_2) this.target).b;
        DefaultFactory factory = new DefaultFactory(1);
        AdCallbackHandler handler = new AdCallbackHandler(1);
        return new io.bidmachine.util.network.a_2(context, factory, handler, false, 11);
    }

    /**
     * Only settings_version 3 gets the first transform. Any other version is logged as an error
     * and parsed with the other transform, so an unknown version still yields a snapshot. getInt
     * throws JSONException when the version is missing or not a number.
     */
    public SettingsSnapshot parseSettings(JSONObject jsonObject) throws JSONException {
        int version = jsonObject.getInt("settings_version");
        SettingsJsonParser transform;
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", (Throwable) null);
            transform = new io.bidmachine.media3.exoplayer.trackselection.b(18);
        } else {
            transform = new io.bidmachine.media3.exoplayer.source.chunk.k_2(19);
        }
        return transform.b((ParseContext) this.target, jsonObject);
    }

    /**
     * Returns the reader's backing array to the shared BytePool only while the pool stays under
     * MAX_BYTES; otherwise the array is left to the garbage collector. The check and the update
     * share the pool lock, so concurrent releases cannot overshoot the limit. The test is strict:
     * if total plus the array length equals the limit, the array is dropped.
     */
    public void releaseBuffer() {
        StreamReader reader = (StreamReader) this.target;
        BytePool pool = BytePool.INSTANCE;
        byte[] bytes = reader.byteBuffer.array();
        synchronized (pool) {
            int total = pool.total;
            if (bytes.length + total < PoolLimits.MAX_BYTES) {
                pool.total = total + bytes.length;
                pool.arrays.addLast(bytes);
            }
        }
    }

    /**
     * A DeadObjectException thrown by getService passes through to the caller.
     */
    public RemoteService getRemoteService() throws DeadObjectException {
        return (RemoteService) ((RemoteServiceClient) this.target).getService();
    }

    /**
     * Maps level to a logger channel: 1 to debug, 2 to error, 4 to verbose, 5 to warning, and 3 or
     * any other value to info. For levels 2 and 5, monitored picks the monitored channel;
     * otherwise plain picks the plain channel and its absence the not-monitored one. For example,
     * level 5 with both flags false gives warnNotMonitored.
     */
    public void logAtLevel(int level, String message, List args, boolean monitored, boolean plain) {
        m_2 forwarder = (LogForwarder) this.target;
        int index = level - 1;
        Logger2.Channel printer;
        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        Logger2 logger = ((MeasurementHost) forwarder.a).logger;
                        MeasurementHost.checkLogger(logger);
                        printer = logger.info;
                    } else if (monitored) {
                        Logger2 logger = ((MeasurementHost) forwarder.a).logger;
                        MeasurementHost.checkLogger(logger);
                        printer = logger.warnMonitored;
                    } else if (!plain) {
                        Logger2 logger = ((MeasurementHost) forwarder.a).logger;
                        MeasurementHost.checkLogger(logger);
                        printer = logger.warnNotMonitored;
                    } else {
                        Logger2 logger = ((MeasurementHost) forwarder.a).logger;
                        MeasurementHost.checkLogger(logger);
                        printer = logger.warning;
                    }
                } else {
                    Logger2 logger = ((MeasurementHost) forwarder.a).logger;
                    MeasurementHost.checkLogger(logger);
                    printer = logger.verbose;
                }
            } else if (monitored) {
                Logger2 logger = ((MeasurementHost) forwarder.a).logger;
                MeasurementHost.checkLogger(logger);
                printer = logger.errorMonitored;
            } else if (!plain) {
                Logger2 logger = ((MeasurementHost) forwarder.a).logger;
                MeasurementHost.checkLogger(logger);
                printer = logger.errorNotMonitored;
            } else {
                Logger2 logger = ((MeasurementHost) forwarder.a).logger;
                MeasurementHost.checkLogger(logger);
                printer = logger.error;
            }
        } else {
            Logger2 logger = ((MeasurementHost) forwarder.a).logger;
            MeasurementHost.checkLogger(logger);
            printer = logger.debug;
        }
        // One to three args are passed through. With zero or more than three, only the message is
        // printed and the args are discarded. logWithValue takes the argument before the message.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    printer.log(message);
                    return;
                }
                printer.logWithThreeValues(message, args.get(0), args.get(1), args.get(2));
                return;
            }
            printer.logWithTwoValues(message, args.get(0), args.get(1));
            return;
        }
        printer.logWithValue(args.get(0), message);
    }

    /**
     * Copies a finished task's outcome into the forwarder's source: the result on success,
     * otherwise the exception. The exception goes through SharedHelpers.checkNonNullException
     * before setException.
     */
    @Override
    public void onComplete(Task task) {
        TaskForwarder forwarder = (TaskForwarder) this.target;
        boolean successful = task.isSuccessful();
        TaskCompletionSource source = forwarder.source;
        if (successful) {
            source.setResult(task.getResult());
            return;
        }
        Exception exception = task.getException();
        SharedHelpers.checkNonNullException(exception);
        source.setException(exception);
    }

    /**
     * Maps a failed app set ID task. ApiException codes 43001, 43002, 43003 and 17 are replaced by
     * a fresh getAppSetIdInfo task from the fetcher's client. Codes 43000 and 15 become failed
     * tasks with readable messages. Success, cancellation, other codes and other exception types
     * return the task unchanged.
     */
    @Override
    public Object then(Task task) {
        AppSetIdFetcher fetcher = (AppSetIdFetcher) this.target;
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                int statusCode = ((ApiException) exception).getStatusCode();
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        return Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    }
                    if (statusCode == 15) {
                        return Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                    }
                } else {
                    task = fetcher.client.getAppSetIdInfo();
                }
            }
        }
        return task;
    }

    // Logs the app exception event unless its origin, name or parameters are filtered out.
    @Override
    public void onAppException(Bundle params) {
        DefaultAnalyticsBridge bridge = (DefaultAnalyticsBridge) (AnalyticsBridge) this.target;
        // A denied "clx" origin or "_ae" event name drops the event without touching params.
        if (!EventFilters.DENIED_ORIGINS.contains("clx") && !EventFilters.DENIED_EVENTS.contains("_ae")) {
            FixedList deniedParams = EventFilters.DENIED_PARAMS;
            int size = deniedParams.size;
            int index = 0;
            boolean containsKey;
            // The loop stops at the first denied parameter key found in params, and that drops the
            // event. Only when no denied key is found is "_r" set to 1 in params, in place, before
            // the event is logged.
            do {
                if (index >= size) {
                    params.putLong("_r", 1L);
                    bridge.analytics.logEvent("clx", "_ae", params);
                    return;
                }
                containsKey = params.containsKey((String) deniedParams.get(index));
                index++;
            } while (!containsKey);
        }
    }

    /**
     * The target passed in must have the type the intended methods cast to.
     * DelegatingScheduledFuture uses this constructor with itself and chain 0.
     */
    public EventRouter(Object target, int chain) {
        this.chain = chain;
        this.target = target;
    }

    /**
     * Chain 24. Preconditions.checkNotNull throws NullPointerException for a null service.
     */
    public EventRouter(Service service) {
        this.chain = 24;
        Preconditions.checkNotNull(service);
        this.target = service;
    }

    /**
     * Chain 21, with the same null check as the Service constructor.
     */
    public EventRouter(AppMeasurementReceiver receiver) {
        this.chain = 21;
        Preconditions.checkNotNull(receiver);
        this.target = receiver;
    }

    /**
     * Kind 2 leaves target null. Kind 4 stores an empty insertion-ordered LinkedHashMap. Any other
     * kind stores a cached thread pool whose thread factory receives a counter starting at 0.
     */
    public EventRouter(int kind) {
        this.chain = kind;
        switch (kind) {
            case 2:
                return;
            case 4:
                this.target = new LinkedHashMap();
                return;
            default:
                AtomicInteger threadCounter = new AtomicInteger(0);
                ExecutorService executorService = Executors.newCachedThreadPool(new com.mbridge.msdk.config.component.asy.b(threadCounter, 1));
                this.target = executorService;
                return;
        }
    }

    public EventRouter(GoogleApi api, Object target, int chain) {
        this.chain = chain;
        this.target = target;
    }

    /**
     * Chain 6. The StreamReader reads stream with Charsets.DEFAULT, and releaseBuffer can later
     * return its array to the pool.
     */
    public EventRouter(InputStream stream) {
        this.chain = 6;
        this.target = new StreamReader(stream, Charsets.DEFAULT);
    }
}
