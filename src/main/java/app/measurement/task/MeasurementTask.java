/*
 * Runs one of eleven numbered jobs, or a default job, from a single Runnable: run() switches on
 * taskType and casts target and argument to the types that branch needs. Because nothing checks
 * types at construction, a code paired with the wrong objects fails with ClassCastException only
 * when run() executes. Most branches work on a shared MeasurementHost and the components it holds,
 * such as worker, logger, preferences, utils, identity, event manager and service client. Branch 3
 * is the startup sequence: it builds the host's components in a fixed order, and each later step
 * is nested inside the check that the previous component was not yet initialized.
 */
package app.measurement.task;

import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.wrappers.InstantApps;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.internal.ads.ab;
import com.google.android.gms.internal.ads.f_2;
import com.google.android.gms.internal.ads.mh;
import com.google.android.gms.internal.ads.qu;
import com.google.android.gms.internal.consent_sdk.x_2;
import com.google.android.gms.internal.measurement.a7_2;
import com.google.android.gms.internal.measurement.d8_2;
import com.google.android.gms.internal.measurement.e8;
import com.google.android.gms.internal.measurement.g8_2;
import com.google.android.gms.internal.measurement.h8;
import com.google.android.gms.internal.measurement.i9;
import com.google.android.gms.internal.measurement.k6_2;
import com.google.android.gms.internal.measurement.l9;
import com.google.android.gms.internal.measurement.m6;
import com.google.android.gms.internal.measurement.n6_2;
import com.google.android.gms.internal.measurement.p6_2;
import com.google.android.gms.internal.measurement.p8;
import com.google.android.gms.internal.measurement.r8;
import com.google.android.gms.internal.measurement.sb;
import com.google.android.gms.internal.measurement.y8;
import com.google.android.gms.internal.measurement.zzdb;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzba;
import com.google.android.gms.measurement.internal.zzok;

import io.bidmachine.media3.exoplayer.x0_2;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import core.LogChannel;
import core.ServiceVersion;

import ignite.IgniteConnection;

import app.concurrent.EventRouter;

import logging.DebugLogger;

import measurement.Config;
import measurement.ConsentHelper;
import app.measurement.service.EventSink;
import measurement.Flags;
import measurement.GoogleAppIdProvider;
import measurement.Identity;
import measurement.JobServiceHost;
import measurement.MeasurementEventManager;
import app.measurement.service.MeasurementHost;
import measurement.MeasurementLogger;
import measurement.MeasurementUtils;
import measurement.PreferenceStore;
import measurement.ReferrerClient;
import measurement.ScionUploader;
import measurement.ServiceClient;
import measurement.ServiceInitializer;
import measurement.TcfPreferenceListener;
import measurement.TcfUpdateTask;
import measurement.UploadRequest;

import parsing.VersionParser;

import threading.MainThread;

/**
 * Runnable whose work is selected by {@code taskType}; {@code target} and
 * {@code argument} hold the objects that work needs.
 */
public final class MeasurementTask implements Runnable {
    /**
     * Chosen once at construction; values 0 to 10 each have their own branch in run(), and any
     * other value runs the default branch.
     */
    public final int taskType;
    /**
     * Its role changes per branch: usually the object acted on, but in branch 6 it is the Runnable
     * to run, in branch 8 the new external id string, in branch 10 the JobParameters, and in the
     * default branch the event name.
     */
    public final Object target;
    /**
     * Usually the extra input; in branches 6 and 8 it is the MeasurementEventManager, and in
     * branch 10 the EventRouter whose target service is told that the job finished.
     */
    public final Object argument;

    /**
     * Always builds a branch-2 task with the referrer request as target and the binder service as
     * argument; the third parameter is not stored.
     */
    public MeasurementTask(ab referrerRequest, p6_2 service, ab unusedRequest) {
        this.taskType = 2;
        this.argument = service;
        this.target = referrerRequest;
    }

    /**
     * taskType comes from the last parameter rather than a fixed code, and fullscreenFlag is not
     * stored; computed becomes argument and theme becomes target, the reverse of their parameter
     * order.
     */
    public MeasurementTask(Object computed, Object theme, boolean fullscreenFlag, int dummy) {
        this.taskType = dummy;
        this.argument = computed;
        this.target = theme;
    }

    /**
     * Stores the three values as given; a mismatch between taskType and the object types shows up
     * only as a ClassCastException inside run().
     */
    public MeasurementTask(int taskType, Object target, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (taskType) {
            // The watcher is reached as target.binding.watcher, and that same instance must be
            // passed, because removeTextChangedListener only removes a listener equal to one
            // already added.
            case 0:
                ((EditText) argument)
                        .removeTextChangedListener(
                                ((WatcherBinding) ((WatcherHolder) target).binding)
                                        .watcher);
                return;
            case 1: {
                // The connection is both the source of the version and the place where the result
                // is stored.
                IgniteConnection container = (IgniteConnection) target;
                ServiceVersion version;
                // An unavailable connection, and any failure while calling or parsing, both
                // produce ServiceVersion(false, ""), so container.version is always assigned
                // before the post below.
                if (container.isAvailable()) {
                    try {
                        // The service reports its version as a JSON string; a malformed string
                        // makes the JSONObject constructor throw JSONException, which the catch
                        // below handles.
                        String json = container.service.version();
                        version = VersionParser.parse(new JSONObject(json));
                    } catch (Exception e) {
                        // Every exception, including one from the remote call, is recorded as a
                        // general error event and logged, then replaced by the unavailable
                        // fallback.
                        com.digitalturbine.ignite.authenticator.events.a_2.a(
                                com.digitalturbine.ignite.authenticator.events.c_2.ONE_DT_GENERAL_ERROR,
                                e);
                        DebugLogger.log("%s: resolveIgniteServiceVersion : unable to resolve version : %s",
                                "IgniteAuthenticationComponent", e.toString());
                        version = new ServiceVersion(false, "");
                    }
                } else {
                    version = new ServiceVersion(false, "");
                }
                // Stored before posting, so code posted through argument to MainThread.handler can
                // read the resolved version.
                container.version = version;
                // argument is queued on MainThread.handler rather than run inline, so it runs on
                // that handler's thread after this branch returns.
                MainThread.handler.post(
                        (x_2) argument);
                return;
            }
            // Asks the install referrer binder service passed as argument about the package named
            // in target.b.
            case 2: {
                ab googleService = (ab) target;
                ReferrerClient referrerService = (ReferrerClient) googleService.c;
                // Logging and worker calls in this branch all go through the host of the referrer
                // client held in target.c.
                MeasurementHost host = referrerService.host;
                y8 executor = host.worker;
                MeasurementHost.ensureInitialized(executor);
                executor.l();
                Bundle bundle = new Bundle();
                // The request bundle carries only the package name, so target.b must be a String
                // or the cast fails.
                bundle.putString("package_name", (String) googleService.b);

                p6_2 service = (p6_2) argument;
                try {
                    k6_2 stub = (n6_2) service;
                    // Request and reply travel in Parcel objects; the reply parcel is recycled
                    // once the Bundle has been read from it.
                    Parcel parcel = stub.m1();
                    m6.b(parcel, bundle);
                    parcel = stub.m(1, parcel);
                    Bundle result = (Bundle) m6.a(parcel, Bundle.CREATOR);
                    parcel.recycle();

                    // A null reply is only logged, and a non-null reply is not used further in
                    // this branch.
                    if (result == null) {
                        MeasurementLogger logger = host.logger;
                        MeasurementHost.ensureInitialized(logger);
                        logger.error.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception ex) {
                    MeasurementLogger logger = host.logger;
                    MeasurementHost.ensureInitialized(logger);
                    logger.error.logWithArg(ex.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                executor = host.worker;
                MeasurementHost.ensureInitialized(executor);
                executor.l();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 3: {
                // Creates and starts the measurement components in order; each one may only start once.
                MeasurementHost host = (MeasurementHost) target;
                // argument supplies the init parameters and the version that Identity is built
                // with.
                UploadRequest uploadRequest = (UploadRequest) argument;

                y8 executor = host.worker;
                MeasurementLogger logger = host.logger;
                PreferenceStore preferenceStore = host.preferences;
                MeasurementUtils utils = host.utils;

                MeasurementHost.ensureInitialized(executor);
                executor.l();

                Config extras = host.config;
                ((MeasurementHost) extras.host).getClass();

                // ServiceInitializer, Identity, r8 and ServiceClient are each created, initialized
                // and then stored on the host, in that order, before any of the checked components
                // below start.
                ServiceInitializer serviceInitializer = new ServiceInitializer(host);
                serviceInitializer.initialize();
                host.serviceInitializer = serviceInitializer;

                zzdb initParams = uploadRequest.initParams;
                // Without init params the initial value is 0 and the runtime app id stays empty;
                // with params but no inner bundle only the value is taken, e.g. params with a = 5
                // and d null give initValue 5 and an empty firebaseId.
                long initValue = initParams == null ? 0L : initParams.a;
                String firebaseId = "";
                if (initParams != null) {
                    Bundle innerBundle = initParams.d;
                    if (innerBundle != null) {
                        // Bundle.getString with a default returns "" when the key is missing or
                        // holds null.
                        firebaseId = innerBundle.getString("runtime_google_app_id", "");
                    }
                }
                // This Identity is stored on the host here and is read again below as id,
                // host.getIdentity() and identity.
                Identity identity = new Identity(host, uploadRequest.version, initValue, firebaseId);
                identity.initialize();
                host.identity = identity;

                r8 jsonUtils = new r8(host);
                jsonUtils.n();
                host.localDatabase = jsonUtils;

                ServiceClient client = new ServiceClient(host);
                client.initialize();
                host.serviceClient = client;

                // utils.host is captured now because receiver registration much later in this
                // branch reuses it as utilsHost.
                boolean initialized = utils.initialized;
                MeasurementHost utilsHost = (MeasurementHost) utils.host;
                // The nested checks guard utils, then preferences, then identity, then the upload
                // scheduler; if any of them is already initialized, everything nested inside that
                // check is skipped and only "Can't initialize twice" is passed on.
                if (!initialized) {
                    utils.checkOnWorker();

                    // Draws a seed up to two times so that a zero draw is retried once; only when
                    // both draws are zero is a warning logged, and val is stored as drawn.
                    SecureRandom rnd = new SecureRandom();
                    long val = rnd.nextLong();
                    if (val == 0L) {
                        val = rnd.nextLong();
                        if (val == 0L) {
                            MeasurementLogger randomLogger = ((MeasurementHost) utils.host).logger;
                            MeasurementHost.ensureInitialized(randomLogger);
                            randomLogger.warning.log("Utils falling back to Random for random id");
                        }
                    }
                    utils.randomSeed.set(val);
                    // Every component adds one to initializedCount just before it marks
                    // itself initialized. The total is checked against componentCount once all
                    // four have started.
                    utilsHost.initializedCount.incrementAndGet();
                    utils.initialized = true;

                    if (!preferenceStore.initialized) {
                        // Opens the fixed measurement preferences file with mode 0, which is
                        // Context.MODE_PRIVATE.
                        SharedPreferences prefs = ((MeasurementHost) preferenceStore.host).context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
                        preferenceStore.preferences = prefs;

                        // hasBeenOpened keeps the value read before the write, so on the very
                        // first launch it stays false for this process even though the stored flag
                        // is now true; on every later launch it reads true.
                        boolean hasOpenedBefore = prefs.getBoolean("has_been_opened", false);
                        preferenceStore.hasBeenOpened = hasOpenedBefore;
                        if (!hasOpenedBefore) {
                            SharedPreferences.Editor editor = preferenceStore.preferences.edit();
                            editor.putBoolean("has_been_opened", true);
                            editor.apply();
                        }

                        // Negative flag values are clamped to 0, e.g. -5 becomes 0 while 3600000
                        // passes through unchanged.
                        preferenceStore.healthMonitor = new qu(preferenceStore,
                                Math.max(0L, ((Long) Flags.monitorInterval.get(null)).longValue()));
                        ((MeasurementHost) preferenceStore.host).initializedCount.incrementAndGet();
                        // The count is raised before the flag is set, the same order every
                        // component in this sequence follows.
                        preferenceStore.initialized = true;

                        Identity id = host.identity;
                        // Package details are read from PackageManager, and each value has a
                        // fallback, so the identity fields get a value even when lookups fail.
                        if (!id.initialized) {
                            MeasurementHost appHost = (MeasurementHost) id.host;
                            MeasurementLogger identityLogger = appHost.logger;
                            // identityLogger and errorLogger are the same host logger under two
                            // names.
                            MeasurementLogger errorLogger = appHost.logger;
                            MeasurementHost.ensureInitialized(identityLogger);
                            identityLogger.verbose.logWithArgs("sdkVersion bundled with app, dynamiteVersion", id.sdkVersion, id.dynamiteVersion);

                            Context context = appHost.context;
                            String packageName = context.getPackageName();
                            PackageManager pm = context.getPackageManager();

                            // Values kept when lookups fail: installer "unknown", versionName and
                            // appName "Unknown", versionCode Integer.MIN_VALUE.
                            String installerName = "unknown";
                            String versionName = "Unknown";
                            String appName = "Unknown";
                            int version = Integer.MIN_VALUE;

                            // A null PackageManager skips every lookup, so all of the fallback
                            // values above are stored.
                            if (pm == null) {
                                MeasurementHost.ensureInitialized(errorLogger);
                                errorLogger.error.logWithArg(MeasurementLogger.obfuscateAppId(packageName),
                                        "PackageManager is null, app identity information might be inaccurate. appId");
                            } else {
                                try {
                                    // If this throws IllegalArgumentException, installerName stays
                                    // "unknown", which is neither null nor the vending package, so
                                    // it is stored as is.
                                    installerName = pm.getInstallerPackageName(packageName);
                                } catch (IllegalArgumentException iae) {
                                    MeasurementHost.ensureInitialized(errorLogger);
                                    errorLogger.error.logWithArg(MeasurementLogger.obfuscateAppId(packageName),
                                            "Error retrieving app installer package name. appId");
                                }

                                // getInstallerPackageName returns null when no installer is
                                // recorded, which maps to "manual_install"; "com.android.vending"
                                // maps to an empty string, and any other name such as
                                // "com.example.store" is kept.
                                if (installerName == null) {
                                    installerName = "manual_install";
                                } else if ("com.android.vending".equals(installerName)) {
                                    installerName = "";
                                }

                                try {
                                    // Flag 0 asks only for basic PackageInfo; the label replaces
                                    // "Unknown" only when it is non-empty, while versionName is
                                    // copied even if the manifest leaves it null.
                                    PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
                                    if (info != null) {
                                        CharSequence label = pm.getApplicationLabel(info.applicationInfo);
                                        if (!TextUtils.isEmpty(label)) {
                                            appName = label.toString();
                                        }
                                        versionName = info.versionName;
                                        version = info.versionCode;
                                    }
                                } catch (PackageManager.NameNotFoundException e) {
                                    MeasurementHost.ensureInitialized(errorLogger);
                                    errorLogger.error.logWithArgs("Error retrieving package info. appId, appName",
                                            MeasurementLogger.obfuscateAppId(packageName), appName);
                                }
                            }

                            // Every identity field is assigned together after the lookups, so a
                            // failed lookup still leaves each field with either a read value or
                            // its fallback.
                            id.packageName = packageName;
                            id.installerName = installerName;
                            id.versionName = versionName;
                            id.versionCode = version;
                            id.appName = appName;
                            id.devCertHash = 0L;

                            // The state only chooses which message is logged, and later whether
                            // the enabled app id is logged for state 0; values 2, 5 and any
                            // unlisted value fall to default, which also logs an internal error.
                            int state = appHost.getEnabledState();
                            switch (state) {
                                case 0:
                                    MeasurementHost.ensureInitialized(errorLogger);
                                    errorLogger.verbose.log("App measurement collection enabled");
                                    break;
                                case 1:
                                    MeasurementHost.ensureInitialized(errorLogger);
                                    errorLogger.info.log("App measurement deactivated via the manifest");
                                    break;
                                case 3:
                                    MeasurementHost.ensureInitialized(errorLogger);
                                    errorLogger.info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                                    break;
                                case 4:
                                    MeasurementHost.ensureInitialized(errorLogger);
                                    errorLogger.info.log("App measurement disabled via the manifest");
                                    break;
                                case 6:
                                    MeasurementHost.ensureInitialized(errorLogger);
                                    errorLogger.notice.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                                    break;
                                case 7:
                                    MeasurementHost.ensureInitialized(errorLogger);
                                    errorLogger.info.log("App measurement disabled via the global data collection setting");
                                    break;
                                case 8:
                                    MeasurementHost.ensureInitialized(errorLogger);
                                    errorLogger.info.log("App measurement disabled due to denied storage consent");
                                    break;
                                default:
                                    MeasurementHost.ensureInitialized(errorLogger);
                                    errorLogger.info.log("App measurement disabled");
                                    MeasurementHost.ensureInitialized(errorLogger);
                                    errorLogger.internalError.log("Invalid scion state in identity");
                                    break;
                            }

                            // Set to "" first so the field is defined even if the provider throws
                            // IllegalStateException below.
                            id.googleAppId = "";
                            try {
                                // Order of precedence: the runtime id if non-empty, then the id
                                // from GoogleAppIdProvider with the host's override, then "",
                                // which also replaces a null result.
                                String gappId = id.runtimeGoogleAppId;
                                if (TextUtils.isEmpty(gappId)) {
                                    gappId = GoogleAppIdProvider.getGoogleAppId(context, appHost.appIdOverride);
                                }
                                if (TextUtils.isEmpty(gappId)) {
                                    gappId = "";
                                }
                                id.googleAppId = gappId;
                                if (state == 0) {
                                    MeasurementHost.ensureInitialized(errorLogger);
                                    errorLogger.verbose.logWithArgs("App measurement enabled for app package, google app id",
                                            id.packageName, id.googleAppId);
                                }
                            } catch (IllegalStateException ise) {
                                MeasurementHost.ensureInitialized(errorLogger);
                                errorLogger.error.logWithArgs("Fetching Google App Id failed with exception. appId",
                                        MeasurementLogger.obfuscateAppId(packageName), ise);
                            }

                            // The safelist is a string-array resource whose id is stored as an int
                            // under the metadata key; missing metadata, a missing key or a missing
                            // resource each leave the list null.
                            List<String> safelisted = null;
                            id.safelistedEvents = null;
                            Config metadataConfig = appHost.config;
                            MeasurementHost configHost = (MeasurementHost) metadataConfig.host;
                            Preconditions.checkNotEmpty("analytics.safelisted_events");
                            BaseBundle metadata = metadataConfig.getMetadata();
                            Integer resourceId;
                            if (metadata == null) {
                                MeasurementLogger metadataLogger = configHost.logger;
                                MeasurementHost.ensureInitialized(metadataLogger);
                                metadataLogger.error.log("Failed to load metadata: Metadata bundle is null");
                                resourceId = null;
                            } else if (metadata.containsKey("analytics.safelisted_events")) {
                                resourceId = metadata.getInt("analytics.safelisted_events");
                            } else {
                                resourceId = null;
                            }
                            if (resourceId != null) {
                                try {
                                    // Arrays.asList wraps the array as a fixed-size list without
                                    // copying it.
                                    String[] stringArray = configHost.context.getResources().getStringArray(resourceId);
                                    if (stringArray != null) {
                                        safelisted = Arrays.asList(stringArray);
                                    }
                                } catch (Resources.NotFoundException nfe) {
                                    MeasurementLogger metadataLogger = configHost.logger;
                                    MeasurementHost.ensureInitialized(metadataLogger);
                                    metadataLogger.error.logWithArg(nfe, "Failed to load string array from metadata: resource not found");
                                }
                            }

                            // The list is only kept when it is non-empty and every entry is a valid event name.
                            boolean safelistValid = true;
                            if (safelisted != null) {
                                if (safelisted.isEmpty()) {
                                    MeasurementHost.ensureInitialized(errorLogger);
                                    errorLogger.notice.log("Safelisted event list is empty. Ignoring");
                                    safelistValid = false;
                                } else {
                                    // The loop stops at the first name that isValidEventName
                                    // rejects, and then nothing is stored, even though earlier
                                    // entries passed.
                                    for (String eventName : safelisted) {
                                        MeasurementUtils eventUtils = appHost.utils;
                                        MeasurementHost.ensureStateInitialized(eventUtils);
                                        if (!eventUtils.isValidEventName("safelisted event", eventName)) {
                                            safelistValid = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            // With no list at all, safelistValid stays true and null is stored,
                            // the same value the field was cleared to above.
                            if (safelistValid) {
                                id.safelistedEvents = safelisted;
                            }

                            // Instant-app status is only queried when a PackageManager exists, and
                            // is stored as 1 or 0.
                            if (pm != null) {
                                id.instantApp = InstantApps.isInstantApp(context) ? 1 : 0;
                            } else {
                                id.instantApp = 0;
                            }

                            ((MeasurementHost) id.host).initializedCount.incrementAndGet();
                            id.initialized = true;

                            // The upload scheduler is created inside the identity branch, so it
                            // reaches the host only if every earlier component started in this
                            // call.
                            l9 scheduler = new l9(host);
                            scheduler.n();
                            host.uploadJobs = scheduler;

                            if (!scheduler.b_3) {
                                // The JobScheduler is fetched through the "jobscheduler" system
                                // service name before the scheduler's flag is set.
                                scheduler.c = (JobScheduler) ((MeasurementHost) scheduler.a).context.getSystemService("jobscheduler");
                                ((MeasurementHost) scheduler.a).initializedCount.incrementAndGet();
                                scheduler.b_3 = true;

                                // The uploader is built only when the flag is on; otherwise the
                                // host field is set to null.
                                if (extras.isEnabled(null, Flags.scionUploaderEnabled)) {
                                    host.scionUploader = new ScionUploader(host);
                                } else {
                                    host.scionUploader = null;
                                }

                                MeasurementHost.ensureInitialized(logger);
                                LogChannel verboseLog = logger.verbose;
                                LogChannel debugLog = logger.debug;
                                LogChannel infoLog = logger.info;
                                LogChannel errorLog = logger.error;

                                extras.getVersion();
                                infoLog.logWithArg(192000L, "App measurement initialized, version");
                                MeasurementHost.ensureInitialized(logger);
                                infoLog.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");

                                // When the package matches the configured debug app, faster debug
                                // logging is already active and the message shows how to turn it
                                // off; otherwise it shows the command with this package name.
                                String rawId = identity.getAppPackage();
                                if (utils.isSameApp(rawId, extras.debugApp)) {
                                    MeasurementHost.ensureInitialized(logger);
                                    infoLog.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                                } else {
                                    MeasurementHost.ensureInitialized(logger);
                                    infoLog.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + rawId);
                                }
                                MeasurementHost.ensureInitialized(logger);
                                debugLog.log("Debug-level message logging enabled");
                                // A count mismatch is only logged; startup continues and
                                // host.started is still set.
                                if (host.componentCount != host.initializedCount.get()) {
                                    MeasurementHost.ensureInitialized(logger);
                                    errorLog.logWithArgs("Not all components initialized",
                                            host.componentCount, host.initializedCount.get());
                                }
                                // started is set before session, upload and consent setup, so
                                // those steps run with the host already marked started.
                                host.started = true;
                                // Kept as the first-open time that is persisted further down if
                                // none is stored yet.
                                long firstOpen = host.startTime;
                                i9 sessionState = host.sessionTracker;
                                MeasurementEventManager measurementEventManager = host.eventManager;
                                y8 exec = host.worker;
                                MeasurementHost.ensureInitialized(exec);
                                exec.l();

                                // The startup session check runs only when the flag is on and the
                                // preferences report a new session for the current clock time.
                                if ((Boolean) Flags.sessionCheckOnStartup.get(null)
                                        && preferenceStore.isNewSession(host.clock.currentTimeMillis())) {
                                    MeasurementHost.ensureComponentInitialized(sessionState);
                                    sessionState.l();
                                    // When sessionState.d is true after l(), the session
                                    // properties _sid, _sno and _se are each set with a null value
                                    // and "auto", each with a fresh clock reading.
                                    if (sessionState.d) {
                                        MeasurementHost.ensureComponentInitialized(measurementEventManager);
                                        measurementEventManager.setUserProperty(host.clock.currentTimeMillis(), null, "auto", "_sid");
                                        MeasurementHost.ensureComponentInitialized(measurementEventManager);
                                        measurementEventManager.setUserProperty(host.clock.currentTimeMillis(), null, "auto", "_sno");
                                        MeasurementHost.ensureComponentInitialized(measurementEventManager);
                                        measurementEventManager.setUserProperty(host.clock.currentTimeMillis(), null, "auto", "_se");
                                        preferenceStore.sessionEngagement.e(0L);
                                    }
                                }

                                // Receiver registration and upload scheduling happen only when the
                                // scheduler reports CLIENT_UPLOAD_ELIGIBLE.
                                sb eligibility = host.getUploadJobs().s();
                                sb eligible = sb.CLIENT_UPLOAD_ELIGIBLE;
                                if (eligibility == eligible) {
                                    utils.checkOnWorker();

                                    // The receiver listens only for the BATCHES_AVAILABLE action
                                    // and is registered on the context of the utils host captured
                                    // earlier.
                                    IntentFilter filter = new IntentFilter();
                                    filter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");

                                    mh receiver = new mh(utilsHost);
                                    ContextCompat.c(utilsHost.context, receiver, filter, null);

                                    MeasurementLogger receiverLogger = utilsHost.logger;
                                    MeasurementHost.ensureInitialized(receiverLogger);
                                    receiverLogger.debug.log("Registered app receiver");

                                    host.getUploadJobs().q((Long) Flags.uploadDelay.get(null));

                                    // Periodic uploads are scheduled only when the app package is
                                    // found in the periodicUploadAppIds flag value by
                                    // MeasurementUtils.listContains.
                                    if (MeasurementUtils.listContains((String) Flags.periodicUploadAppIds.get(null),
                                            host.getIdentity().getAppPackage())) {
                                        l9 uploadScheduler = host.getUploadJobs();
                                        Long interval = (Long) Flags.periodicUploadInterval.get(null);
                                        long delay = interval;

                                        uploadScheduler.m();
                                        uploadScheduler.l();
                                        // Eligibility is read again after m() and l(); if it has
                                        // changed, the current state's name is logged as not
                                        // eligible and no job is scheduled.
                                        sb current = uploadScheduler.s();
                                        MeasurementHost schedulerHost = (MeasurementHost) uploadScheduler.a;
                                        if (current == eligible) {
                                            MeasurementLogger scheduleLogger = schedulerHost.logger;
                                            MeasurementHost.ensureInitialized(scheduleLogger);
                                            scheduleLogger.verbose.logWithArgs("[sgtm] Scheduling periodic upload: interval millis, jobId",
                                                    interval, uploadScheduler.r() + 2);
                                            PersistableBundle extras1 = new PersistableBundle();
                                            extras1.putString("action", "com.google.android.gms.measurement.SCION_UPLOAD");
                                            // The job targets AppMeasurementJobService by class
                                            // name, carries the SCION_UPLOAD action in its extras
                                            // and repeats every interval milliseconds.
                                            JobInfo job = new JobInfo.Builder(uploadScheduler.r() + 2,
                                                    new ComponentName(schedulerHost.context,
                                                            "com.google.android.gms.measurement.AppMeasurementJobService"))
                                                    .setRequiredNetworkType(1)
                                                    .setPeriodic(delay)
                                                    .setExtras(extras1)
                                                    .build();
                                            // checkNotNull throws if the JobScheduler was never
                                            // obtained; schedule returns 1
                                            // (JobScheduler.RESULT_SUCCESS) on success, and any
                                            // other value is logged as FAILURE.
                                            int result = Preconditions.checkNotNull(uploadScheduler.c)
                                                    .schedule(job);
                                            MeasurementLogger resultLogger = schedulerHost.logger;
                                            MeasurementHost.ensureInitialized(resultLogger);
                                            resultLogger.verbose.logWithArg(
                                                    result == 1 ? "SUCCESS" : "FAILURE",
                                                    "[sgtm] Periodic upload job scheduled with result");
                                        } else {
                                            MeasurementLogger scheduleLogger = schedulerHost.logger;
                                            MeasurementHost.ensureInitialized(scheduleLogger);
                                            scheduleLogger.verbose.logWithArg(
                                                    current.name(),
                                                    "[sgtm] Not eligible for Scion upload");
                                        }
                                    }
                                }

                                f_2 cs = preferenceStore.appInstanceId;
                                h8 currentConsent = preferenceStore.getConsentSettings();
                                // consentSource belongs to the consent read from preferences
                                // before this block changes anything.
                                int consentSource = currentConsent.b;
                                e8 defaultAllowAds = extras.getConsentDefault("google_analytics_default_allow_ad_storage", false);
                                e8 defaultAllowAnalytics = extras.getConsentDefault("google_analytics_default_allow_analytics_storage", false);
                                e8 cs4 = e8.UNINITIALIZED;
                                h8 consent;
                                // Manifest defaults for ad and analytics storage override stored
                                // consent only when at least one default is set and h8.l(-10,
                                // stored source) holds; a source missing from preferences is read
                                // as 100.
                                if ((defaultAllowAds != cs4 || defaultAllowAnalytics != cs4)
                                        && h8.l(-10, preferenceStore.getPreferences().getInt("consent_source", 100))) {
                                    EnumMap<g8_2, e8> statuses = new EnumMap<>(g8_2.class);
                                    statuses.put(g8_2.AD_STORAGE, defaultAllowAds);
                                    statuses.put(g8_2.ANALYTICS_STORAGE, defaultAllowAnalytics);
                                    consent = new h8(statuses, -10);
                                } else if (!TextUtils.isEmpty(host.getIdentity().getGmpAppId())) {
                                    // With no override but a GMP app id, a current source of 0,
                                    // 10, 30 or 40 leads to setConsent(new h8(-10), false), while
                                    // a source such as 20 changes nothing here.
                                    if (consentSource != 0 && consentSource != 30 && consentSource != 10 && consentSource != 40) {
                                        consent = null;
                                    } else {
                                        MeasurementHost.ensureComponentInitialized(measurementEventManager);
                                        measurementEventManager.setConsent(new h8(-10), false);
                                        consent = null;
                                    }
                                } else {
                                    consent = null;
                                }
                                // applyConsent always gets a value: the override when one was
                                // built, otherwise the settings read from preferences before this
                                // block.
                                if (consent != null) {
                                    MeasurementHost.ensureComponentInitialized(measurementEventManager);
                                    measurementEventManager.setConsent(consent, true);
                                } else {
                                    consent = currentConsent;
                                }
                                MeasurementHost.ensureComponentInitialized(measurementEventManager);
                                measurementEventManager.applyConsent(consent);

                                preferenceStore.checkOnWorker();
                                // cs7 is the a field of the settings parsed from the stored
                                // dma_consent_settings string, which is null when nothing is
                                // stored.
                                int cs7 = d8_2.b(preferenceStore.getPreferences().getString("dma_consent_settings", null)).a;

                                // The ad personalization default is only logged here when the
                                // manifest sets it.
                                e8 cs10 = extras.getConsentDefault("google_analytics_default_allow_ad_personalization_signals", true);
                                if (cs10 != cs4) {
                                    MeasurementHost.ensureInitialized(logger);
                                    verboseLog.logWithArg(cs10, "Default ad personalization consent from Manifest");
                                }

                                e8 cs9 = extras.getConsentDefault("google_analytics_default_allow_ad_user_data", true);
                                // Ad user data follows the storage pattern: a manifest default
                                // that passes h8.l(-10, cs7) is written with source -10;
                                // otherwise, with a GMP app id and cs7 of 0 or 30, an all-null
                                // setting with source -10 is written.
                                if (cs9 != cs4 && h8.l(-10, cs7)) {
                                    MeasurementHost.ensureComponentInitialized(measurementEventManager);
                                    EnumMap<g8_2, e8> userDataStatuses = new EnumMap<>(g8_2.class);
                                    userDataStatuses.put(g8_2.AD_USER_DATA, cs9);
                                    measurementEventManager.setDmaConsent(new d8_2(userDataStatuses, -10, null, null), true);
                                } else if (!TextUtils.isEmpty(host.getIdentity().getGmpAppId())
                                        && (cs7 == 0 || cs7 == 30)) {
                                    MeasurementHost.ensureComponentInitialized(measurementEventManager);
                                    measurementEventManager.setDmaConsent(new d8_2((Boolean) null, -10, (Boolean) null, (String) null), true);
                                }

                                Boolean tcfEnabled = extras.getMetadataBoolean("google_analytics_tcf_data_enabled");
                                // TCF handling is on unless the manifest sets
                                // google_analytics_tcf_data_enabled to false; a missing value
                                // counts as enabled.
                                if (tcfEnabled == null || tcfEnabled) {
                                    MeasurementHost.ensureInitialized(logger);
                                    debugLog.log("TCF client enabled.");
                                    MeasurementHost.ensureComponentInitialized(measurementEventManager);
                                    measurementEventManager.checkOnWorker();

                                    MeasurementHost aHost = (MeasurementHost) measurementEventManager.host;
                                    MeasurementLogger tcfLogger = aHost.logger;
                                    MeasurementHost.ensureInitialized(tcfLogger);
                                    tcfLogger.debug.log("Register tcfPrefChangeListener.");
                                    // The update task and the listener are created only once per
                                    // manager, so any later pass through this code registers the
                                    // same listener object again.
                                    if (measurementEventManager.tcfListener == null) {
                                        measurementEventManager.tcfTask = new TcfUpdateTask(measurementEventManager, aHost, 0);
                                        measurementEventManager.tcfListener = new TcfPreferenceListener(measurementEventManager);
                                    }
                                    PreferenceStore tcfPrefs = aHost.preferences;
                                    MeasurementHost.ensureStateInitialized(tcfPrefs);
                                    tcfPrefs.getDefaultPreferences().registerOnSharedPreferenceChangeListener(measurementEventManager.tcfListener);

                                    MeasurementHost.ensureComponentInitialized(measurementEventManager);
                                    // The current TCF preferences are applied right away, not only
                                    // on the next preference change.
                                    measurementEventManager.applyTcfPreferences();
                                }

                                x0_2 longPrefs = preferenceStore.firstOpenTime;
                                // First open is written only while the stored value reads 0, so
                                // later startups keep the original first-open time.
                                if (longPrefs.d() == 0L) {
                                    MeasurementHost.ensureInitialized(logger);
                                    verboseLog.logWithArg(firstOpen, "Persisting first open");
                                    longPrefs.e(firstOpen);
                                }

                                MeasurementHost.ensureComponentInitialized(measurementEventManager);
                                ConsentHelper storage = measurementEventManager.consentHelper;
                                if (storage.isActive() && storage.isPending()) {
                                    PreferenceStore cPrefs = storage.host.preferences;
                                    MeasurementHost.ensureStateInitialized(cPrefs);
                                    cPrefs.pendingConsent.k(null);
                                }

                                // When uploading is impossible but measurement is enabled, each
                                // missing prerequisite is logged before the general message; when
                                // measurement is disabled nothing is logged here.
                                if (!host.canUpload()) {
                                    if (host.isEnabled()) {
                                        if (!utils.hasPermission("android.permission.INTERNET")) {
                                            MeasurementHost.ensureInitialized(logger);
                                            errorLog.log("App is missing INTERNET permission");
                                        }
                                        if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                            MeasurementHost.ensureInitialized(logger);
                                            errorLog.log("App is missing ACCESS_NETWORK_STATE permission");
                                        }
                                        Context ctx = host.context;
                                        // Receiver and service registration are checked only
                                        // outside instant apps and when the config is not
                                        // package-side.
                                        if (!Wrappers.packageManager(ctx).isCallerInstantApp()
                                                && !extras.isPackageSide()) {
                                            if (!MeasurementUtils.isReceiverEnabled(ctx)) {
                                                MeasurementHost.ensureInitialized(logger);
                                                errorLog.log("AppMeasurementReceiver not registered/enabled");
                                            }
                                            Preconditions.checkNotNull(ctx);
                                            if (!MeasurementUtils.isServiceEnabled(ctx)) {
                                                MeasurementHost.ensureInitialized(logger);
                                                errorLog.log("AppMeasurementService not registered/enabled");
                                            }
                                        }
                                        MeasurementHost.ensureInitialized(logger);
                                        errorLog.log("Uploading is not possible. App measurement disabled");
                                    }
                                } else {
                                    // The stored app id is compared with the current one only when
                                    // both are non-empty; e.g. stored A and current B wipes state,
                                    // while a first run with nothing stored only stores the
                                    // current id.
                                    if (!TextUtils.isEmpty(host.getIdentity().getGmpAppId())) {
                                        String gmpAppId = host.getIdentity().getGmpAppId();
                                        preferenceStore.checkOnWorker();
                                        String persistedAppId = preferenceStore.getPreferences().getString("gmp_app_id", null);

                                        boolean idChanged = false;
                                        if (!TextUtils.isEmpty(gmpAppId)
                                                && !TextUtils.isEmpty(persistedAppId)) {
                                            Preconditions.checkNotNull(gmpAppId);
                                            if (!gmpAppId.equals(persistedAppId)) {
                                                idChanged = true;
                                            }
                                        }
                                        if (idChanged) {
                                            MeasurementHost.ensureInitialized(logger);
                                            infoLog.log("Rechecking which service to use due to a GMP App Id change");

                                            preferenceStore.checkOnWorker();
                                            preferenceStore.checkOnWorker();

                                            Boolean optStatus = null;
                                            // measurement_enabled is read before clear() so that
                                            // an explicit user setting survives the wipe.
                                            if (preferenceStore.getPreferences().contains("measurement_enabled")) {
                                                optStatus = preferenceStore.getPreferences().getBoolean("measurement_enabled", true);
                                            }

                                            // Removes every key in this preferences file,
                                            // including gmp_app_id, which is written again right
                                            // after this block.
                                            SharedPreferences.Editor editor = preferenceStore.getPreferences().edit();
                                            editor.clear();
                                            editor.apply();

                                            // optStatus is null when the key was absent, so the
                                            // key stays absent after the wipe.
                                            if (optStatus != null) {
                                                preferenceStore.checkOnWorker();
                                                SharedPreferences.Editor pEditor = preferenceStore.getPreferences().edit();
                                                pEditor.putBoolean("measurement_enabled", optStatus);
                                                pEditor.apply();
                                            }

                                            host.getLocalDatabase().p();
                                            host.serviceClient.resetAnalyticsData();
                                            host.serviceClient.reconnect();

                                            longPrefs.e(firstOpen);
                                            cs.k(null);
                                        }

                                        // The current id is stored on every upload-capable startup
                                        // that has a GMP app id, and this is the value the next
                                        // startup compares against.
                                        String currentId = host.getIdentity().getGmpAppId();
                                        preferenceStore.checkOnWorker();
                                        SharedPreferences.Editor editorYes = preferenceStore.getPreferences().edit();
                                        editorYes.putString("gmp_app_id", currentId);
                                        editorYes.apply();
                                    }

                                    if (!preferenceStore.getConsentSettings().i(g8_2.ANALYTICS_STORAGE)) {
                                        cs.k(null);
                                    }

                                    MeasurementHost.ensureComponentInitialized(measurementEventManager);
                                    measurementEventManager.appInstanceId.set(cs.i());

                                    try {
                                        // loadClass only probes whether the remote config library
                                        // is on the classpath; only when it is missing and a
                                        // rollout value is stored is the warning logged.
                                        utilsHost.context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                                    } catch (ClassNotFoundException cnfe) {
                                        f_2 rolloutPrefs = preferenceStore.featureRollouts;
                                        if (!TextUtils.isEmpty(rolloutPrefs.i())) {
                                            MeasurementHost.ensureInitialized(logger);
                                            logger.warning.log("Remote config removed with active feature rollouts");
                                            rolloutPrefs.k(null);
                                        }
                                    }

                                    if (!TextUtils.isEmpty(host.getIdentity().getGmpAppId())) {
                                        // Captures host.isEnabled() once; the same value decides
                                        // both the stored deferral and whether collection starts.
                                        boolean notDeferred = host.isEnabled();
                                        SharedPreferences sp = preferenceStore.preferences;
                                        // Written only when neither the preferences nor the config
                                        // already hold a deferral setting, and stores the inverse
                                        // of isEnabled(), so disabled measurement stores true; a
                                        // null preferences object counts as having no setting.
                                        if ((sp == null ? true : !sp.contains("deferred_analytics_collection"))
                                                && !extras.hasDeferredCollectionSetting()) {
                                            preferenceStore.setDeferredAnalyticsCollection(!notDeferred);
                                        }
                                        if (notDeferred) {
                                            MeasurementHost.ensureComponentInitialized(measurementEventManager);
                                            measurementEventManager.startCollection();
                                        }

                                        MeasurementHost.ensureComponentInitialized(sessionState);
                                        sessionState.e.m();

                                        // A fresh AtomicReference is passed, and this branch never
                                        // reads it back.
                                        host.getServiceClient().fetchAppInstanceId(new AtomicReference<>());
                                        host.getServiceClient().restoreCachedData(preferenceStore.storedConfig.u());
                                    }
                                }

                                // Runs at the end of both the upload-capable and the not-capable
                                // paths; it is skipped only when an earlier component was already
                                // initialized.
                                preferenceStore.startupCompleted.a(true);
                            } else {
                                okio.a_2.g("Can't initialize twice");
                            }
                        } else {
                            okio.a_2.g("Can't initialize twice");
                        }
                    } else {
                        okio.a_2.g("Can't initialize twice");
                    }
                } else {
                    okio.a_2.g("Can't initialize twice");
                }
                return;
            }
            // Clears a conditional user property: target is the manager and argument the bundle
            // that describes the property; the worker and initialized checks run first.
            case 4: {
                MeasurementEventManager manager = (MeasurementEventManager) target;
                manager.checkOnWorker();
                manager.checkInitialized();
                Bundle bundle = (Bundle) argument;
                Preconditions.checkNotNull(bundle);
                // checkNotEmpty throws IllegalArgumentException for a null or empty name, and this
                // happens outside the try below, before the enabled check.
                String name = Preconditions.checkNotEmpty(bundle.getString("name"));
                MeasurementHost host = (MeasurementHost) manager.host;

                // With measurement disabled, only a verbose message is logged and the service
                // client is never called.
                if (!host.isEnabled()) {
                    MeasurementLogger disabledLogger = host.logger;
                    MeasurementHost.ensureInitialized(disabledLogger);
                    disabledLogger.verbose.log("Conditional property not cleared since app measurement is disabled");
                } else {
                    // The property is identified by name, with 0, null and "" for its remaining
                    // arguments.
                    zzok property = new zzok(0L, null, name, "");
                    zzba expired;
                    try {
                        MeasurementUtils utils = host.utils;
                        MeasurementHost.ensureStateInitialized(utils);
                        // Built from the bundle's app_id, expired_event_name, expired_event_params
                        // and creation_timestamp; if createEvent throws IllegalArgumentException
                        // the branch returns and nothing is sent.
                        expired = utils.createEvent(
                                bundle.getString("app_id"),
                                bundle.getString("expired_event_name"),
                                bundle.getBundle("expired_event_params"),
                                "",
                                bundle.getLong("creation_timestamp"),
                                0L,
                                true,
                                manager.getEventParams());
                        if (host.config.isEnabled(null, Flags.resetEventParams)) {
                            manager.getEventParams().f();
                        }
                    } catch (IllegalArgumentException iae) {
                        return;
                    }
                    // Timestamps, the active flag, trigger name, trigger timeout and time to live
                    // are copied straight from the bundle; missing long and boolean keys read as 0
                    // and false.
                    zzah ah = new zzah(
                            bundle.getString("app_id"),
                            "",
                            property,
                            bundle.getLong("creation_timestamp"),
                            bundle.getBoolean("active"),
                            bundle.getString("trigger_event_name"),
                            null,
                            bundle.getLong("trigger_timeout"),
                            null,
                            bundle.getLong("time_to_live"),
                            expired);
                    host.getServiceClient().setConditionalUserProperty(ah);
                }
                return;
            }
            case 5: {
                MeasurementEventManager manager = (MeasurementEventManager) target;
                // argument is only cast, so a null Boolean reaches setMeasurementEnabled as null.
                manager.setMeasurementEnabled((Boolean) argument, true);
                return;
            }
            case 6: {
                MeasurementEventManager manager = (MeasurementEventManager) argument;
                Runnable r = (Runnable) target;
                // Cleared in finally, so the flag returns to false even when runTask throws.
                AtomicBoolean flag = manager.taskScheduled;
                try {
                    manager.runTask(r);
                } finally {
                    flag.set(false);
                }
                return;
            }
            case 7: {
                MeasurementHost host = ((AppMeasurementDynamiteService) target).a;
                MeasurementEventManager manager = host.eventManager;
                MeasurementHost.ensureComponentInitialized(manager);
                io.bidmachine.media3.exoplayer.mediacodec.b interceptor = (io.bidmachine.media3.exoplayer.mediacodec.b) argument;
                manager.checkOnWorker();
                manager.checkInitialized();
                io.bidmachine.media3.exoplayer.mediacodec.b existing = manager.eventInterceptor;
                // Setting is allowed only when nothing is set yet or the same interceptor is
                // passed again; existing X with new Y makes checkState throw
                // IllegalStateException, and so does passing null while X is set.
                if (interceptor != existing) {
                    Preconditions.checkState(existing == null, "EventInterceptor already set.");
                }
                manager.eventInterceptor = interceptor;
                return;
            }
            case 8: {
                MeasurementHost host = (MeasurementHost) ((MeasurementEventManager) argument).host;
                Identity identity = host.getIdentity();
                String consentId = (String) target;
                String current = identity.externalId;
                // Identity is invalidated only when an earlier id existed and differs: null to "a"
                // and "a" to "a" do not invalidate, while "a" to "b" and "a" to null do.
                boolean changed = false;
                if (current != null && !current.equals(consentId)) {
                    changed = true;
                }
                identity.externalId = consentId;
                if (changed) {
                    host.getIdentity().invalidate();
                }
                return;
            }
            case 9: {
                AppMeasurementDynamiteService appMeasurementService = (AppMeasurementDynamiteService) target;
                MeasurementUtils utils = appMeasurementService.a.utils;
                MeasurementHost.ensureStateInitialized(utils);
                MeasurementHost host = appMeasurementService.a;
                // A null dataCollectionEnabled counts as false.
                boolean consentFlag = (host.dataCollectionEnabled != null && host.dataCollectionEnabled);
                utils.returnBoolean((a7_2) argument, consentFlag);
                return;
            }
            case 10: {
                EventRouter router = (EventRouter) argument;
                JobParameters params = (JobParameters) target;
                int jobId = params.getJobId();
                // The builder is sized to the digit count of jobId plus 76, e.g. jobId 102 gives
                // 79; afterwards the job is reported finished to the service behind router.target,
                // which must be a JobServiceHost.
                Log.v("FA",
                        new StringBuilder(String.valueOf(jobId).length() + 76)
                                .append("[sgtm] AppMeasurementJobService processed last Scion upload request. jobId: ")
                                .append(jobId).toString());
                ((JobServiceHost) (Service) router.target).onJobFinished(params);
                return;
            }
            default: {
                // Any taskType outside 0 to 10 lands here, so target must be the String event name
                // and argument an EventSink whose counter is checked before use.
                String eventName = (String) target;
                p8 measurementCounter = ((EventSink) argument).eventCounter;
                EventSink.checkInitialized(measurementCounter);
                measurementCounter.W(1L, 0L, eventName, "event_dropped_count", "event_cardinality_exceeded");
                return;
            }
        }
    }
}
