/*
 * Wraps one deferred action as a Runnable: the constructor stores a selector in a_4 and two
 * operands in b and c, and run() casts the operands to the types that selector expects before it
 * acts. Most selectors forward at once to another method, such as posting a notification,
 * notifying initialization listeners, handing work to a WorkController, running one step of an
 * ad-unit waterfall, or reporting a loaded ad, a load error or a paid value for interstitial and
 * rewarded ads. Selector 9 is by far the largest path. It builds a non-fatal crash report from app
 * and device facts, tags, buffered log lines and pending dropped-event records, uploads it as a
 * multipart request, and hands the claimed drops back to their store if the upload fails. All
 * three fields are final, so an instance never changes after construction; any shared state it
 * touches belongs to its operands.
 */
package com.mbridge.msdk.setting;

import android.app.ActivityManager;
import android.app.Notification;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import builders.GrowableList;
import builders.GrowableListIterator;

import closing.Closeables;

import collections.CollectionUtils;
import collections.EmptyItems;
import collections.ItemQueue;

import com.applovin.impl.ma;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.jl0;
import com.google.android.gms.internal.ads.zd;
import com.google.common.util.concurrent.ListenableFuture;
import com.iab.omid.library.appodeal.adsession.AdSession;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity.androidnotifications.UnityNotificationManager;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.InitializationListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.core.properties.SdkProperties;
import com.vungle.ads.BidTokenCallback;
import com.vungle.ads.internal.x2_2;

import common.ByteStrings;
import common.GrowableLists;
import common.NetworkInfo;
import common.StoreState;
import common.Strings;

import compress.Gzip;

import config.TracerConfig;

import crash.CrashReporter;

import device.DeviceIds;

import drops.DropEvent;
import drops.DropStore;
import drops.LoadedDrops;
import drops.SendingDrops;
import drops.UnloadedDrops;

import holder.ValueHolder;

import http.Bodies;
import http.Body;
import http.HttpClient;
import http.HttpResponse;
import http.MultipartBody;

import io.bidmachine.AdRequest;
import io.bidmachine.AdsFormat;
import io.bidmachine.SessionManager;
import io.bidmachine.TrackEventType;
import io.bidmachine.ads.networks.gam_dynamic.c0_2;
import io.bidmachine.ads.networks.gam_dynamic.e0_2;
import io.bidmachine.ads.networks.gam_dynamic.q_2;
import io.bidmachine.e2_2;
import io.bidmachine.protobuf.RequestExtension;
import io.bidmachine.protobuf.Waterfall;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import lazy.LazyValue;
import lazy.SynchronizedLazyValue;

import logging.ResponseLogger;

import model.WorkItem;

import org.json.JSONArray;
import org.json.JSONObject;

import packages.PackageInfos;

import random.Randoms;

import session.SessionIds;

import trace.StackTraces;

import tracer.LibraryInfo;
import tracer.TagStore;
import tracer.TracerContext;

import upload.CrashUploader;

import work.WorkController;

/** Runs one of several deferred callbacks; a_4 selects which one, b and c are its operands. */
public final class n_2 implements Runnable {

    /**
     * Set once at construction and read only by run(). Values 0 through 28 pick a dedicated case,
     * and every other value, negatives included, goes to the default branch.
     */
    public final int a_4;

    /**
     * Cast in run() to the type the selected case needs. A mismatch raises ClassCastException,
     * which leaves run() through the catch-all rethrow.
     */
    public final Object b;

    /**
     * The second operand, cast per case like b. Several cases read it as a LoadAdError, an ad
     * object or an AdValue, and the loaded-ad cases accept null here.
     */
    public final Object c;

    /**
     * The kind argument is discarded and the selector is fixed at 6, so an instance built this way
     * always passes the future to the controller's handleFuture.
     */
    public n_2(WorkController controller, int ignoredKind, ListenableFuture future) {
        this.a_4 = 6;
        this.b = controller;
        this.c = future;
    }

    /**
     * Accepts any selector without checking it, so a kind paired with operands of the wrong types
     * fails only later, when run() casts them.
     */
    public n_2(int kind, Object target, Object argument) {
        this.a_4 = kind;
        this.b = target;
        this.c = argument;
    }

    /**
     * Reads the three fields into locals once. Every case ends in return or a throw, so exactly
     * one action runs per call and no case falls through.
     */
    @Override // java.lang.Runnable
    public final void run() {
        // The whole switch sits in one catch-all so that checked exceptions can leave run()
        // unchecked, even though Runnable cannot declare them. One example is the JSONException
        // that JSONObject.put declares in the crash report case.
        try {
            int kind = this.a_4;
            Object argument = this.c;
            Object target = this.b;
            switch (kind) {
                // Cases 0, 1, 3, 4, 5, 8, 10 and 11 only pass both operands to a single static
                // method of another class, so their behaviour lives entirely there.
                case 0:
                    i_2 setting = (i_2) target;
                    i_2.a((String) argument, setting);
                    return;
                case 1:
                    TTAppEventLogger.i((TTAppEventLogger) target, (TTAppEventLogger.FlushReason) argument);
                    return;
                case 2:
                    UnityNotificationManager unityNotificationManager = (UnityNotificationManager) target;
                    Integer notificationId = (Integer) argument;
                    UnityNotificationManager sharedNotificationManager = UnityNotificationManager.j;
                    // The builder is looked up again by id. If none comes back, the notification
                    // is abandoned with a log line and nothing is retried.
                    Notification.Builder notificationBuilder = unityNotificationManager.e(notificationId);
                    if (notificationBuilder == null) {
                        Log.e("UnityNotifications", "Failed to recover builder, can't send notification");
                        return;
                    }
                    int id = notificationId;
                    // A cached activity class is preferred, and g_2.f is asked with field a only
                    // when that cache is null. If both give null, the notification is dropped.
                    Class activityClass = unityNotificationManager.c;
                    if (activityClass == null) {
                        activityClass = com.unity.androidnotifications.g_2.f(unityNotificationManager.a);
                        if (activityClass == null) {
                            Log.e("UnityNotifications", "Activity not found, cannot show notification");
                            return;
                        }
                    }
                    Notification notification = unityNotificationManager.a(activityClass, notificationBuilder);
                    // A null notification ends the case silently, with no log line, unlike the two
                    // earlier failures.
                    if (notification != null) {
                        unityNotificationManager.l(id, notification);
                        return;
                    }
                    return;
                case 3:
                    UnityAdsImplementation.b((IUnityAdsLoadListener) target, (String) argument);
                    return;
                case 4:
                    SdkProperties.c((InitializationListener) target, (String) argument);
                    return;
                case 5:
                    SdkProperties.b((IUnityAdsInitializationListener) target, (String) argument);
                    return;
                // Selector 6 is what the three-argument WorkController constructor always
                // produces. Selector 7 passes a single work item to the same controller type.
                case 6:
                    ((WorkController) target).handleFuture((ListenableFuture) argument);
                    return;
                case 7:
                    ((WorkController) target).handleItem((WorkItem) argument);
                    return;
                case 8:
                    x2_2.a((BidTokenCallback) target, (LazyValue) argument);
                    return;
                case 9: {
                    // Sends a non-fatal crash report with device info, tags, logs and dropped events.
                    CrashReporter reporter = (CrashReporter) target;
                    Throwable error = (Throwable) argument;
                    // The bare getClass() calls here and below only throw NullPointerException
                    // early when a reference is null; their results are discarded.
                    reporter.getClass();
                    error.getClass();
                    TracerContext tracerContext = reporter.tracer;
                    // Three gates run in order. A context already marked disabled goes straight to
                    // the disable logging, a missing or disabled config marks the context
                    // disabled, and a rate limit ends just this one report without disabling
                    // anything.
                    if (!tracerContext.disabled) {
                        TracerConfig tracerConfig = tracerContext.config();
                        if (tracerConfig != null && !tracerConfig.isDisabled()) {
                            if (reporter.limiter.isCrashReportLimited()) {
                                Log.e("Tracer", "Feature CRASH_REPORT limited");
                                return;
                            }
                            CrashUploader uploader = reporter.uploader;
                            ValueHolder logBuffer = reporter.logBuffer;
                            List logLines;
                            // The log queue is copied while holding the queue's own monitor. Lines
                            // added later are not part of this report, and the queue itself is
                            // left untouched.
                            synchronized ((ItemQueue) logBuffer.value) {
                                logLines = CollectionUtils.toList((ItemQueue) logBuffer.value);
                            }
                            TracerContext tagSource = reporter.tracer;
                            tagSource.getClass();
                            TagStore tagStore = tagSource.tags;
                            tagStore.getClass();
                            GrowableList tagList = GrowableLists.create();
                            // Each tag entry becomes one key=value string; for example, key user
                            // with value 42 gives user=42. Iteration runs under the map's monitor,
                            // and the list is sealed before use.
                            synchronized (tagStore.entries) {
                                for (Map.Entry entry : (Set<Map.Entry>) tagStore.entries.entrySet()) {
                                    tagList.add((String) entry.getKey() + "=" + (String) entry.getValue());
                                }
                            }
                            GrowableList tags = GrowableLists.seal(tagList);
                            uploader.getClass();
                            tags.getClass();
                            String libToken;
                            // The config is read again instead of reusing the one checked above. A
                            // null or disabled config, a null token, or any exception while
                            // reading it ends the report with one log line, before any payload
                            // work starts.
                            try {
                                TracerContext tokenSource = (TracerContext) uploader.tracer;
                                Object apiUrl = tokenSource.endpoints.apiUrl;
                                TracerConfig tokenConfig = tokenSource.config();
                                if (tokenConfig != null) {
                                    if (tokenConfig.isDisabled()) {
                                        tokenConfig = null;
                                    }
                                    if (tokenConfig != null) {
                                        libToken = tokenConfig.appToken();
                                    } else {
                                        libToken = null;
                                    }
                                } else {
                                    libToken = null;
                                }
                                if (libToken == null) {
                                    throw new IllegalStateException("No lib token");
                                }
                            } catch (Exception tokenError) {
                                Log.e("Tracer", "No lib token");
                                return;
                            }
                            Context hostContext = ((TracerContext) uploader.tracer).context;
                            hostContext.getClass();
                            String hostToken;
                            // The host token is first fetched by reflection from a singleton's
                            // getAppToken. Any failure there, including the class being absent,
                            // falls back to the value e2_2.v returns for the key. That value
                            // becomes null when it is missing or equals the constant compared
                            // against.
                            try {
                                Class<?> tracerClass = Class.forName("ru.ok.tracer.Tracer");
                                Field instanceField = tracerClass.getField("INSTANCE");
                                hostToken = (String) tracerClass.getMethod("getAppToken", null).invoke(instanceField.get(null), null);
                            } catch (Exception reflectionError) {
                                String hostPackageName = hostContext.getPackageName();
                                hostPackageName.getClass();
                                e2_2.u(hostPackageName);
                                String storedToken = e2_2.v(hostContext, "tracer_app_token");
                                hostToken = storedToken == null || storedToken.equals("0000000000000000000000000000000000000000000") ? null
                                        : storedToken;
                            }
                            TracerContext infoSource = (TracerContext) uploader.tracer;
                            Context appContext = infoSource.context;
                            // Library info comes from the context's lazy holder and the session id
                            // from SessionIds.sessionUuid; both are null-checked below before use.
                            LibraryInfo libraryInfo = (LibraryInfo) ((LazyValue) infoSource.libraryInfo).getValue();
                            ((TracerContext) uploader.tracer).getClass();
                            String sessionUuid = SessionIds.sessionUuid;
                            Date date = new Date();
                            // An empty tag list becomes null so that the tags key is left out.
                            // org.json's put removes a key when given null, and the same rule
                            // drops buildUuid when it is null.
                            if (tags.isEmpty()) {
                                tags = null;
                            }
                            appContext.getClass();
                            libraryInfo.getClass();
                            sessionUuid.getClass();
                            PackageManager packageManager = appContext.getPackageManager();
                            packageManager.getClass();
                            String packageName = appContext.getPackageName();
                            packageName.getClass();
                            // Package info for the app itself supplies the package name, the
                            // version name and the version code read through
                            // PackageInfos.versionCode.
                            PackageInfo info = io.bidmachine.media3.exoplayer.audio.a_2.c(packageManager,
                                    packageName);
                            String mappingPackageName = appContext.getPackageName();
                            mappingPackageName.getClass();
                            e2_2.u(mappingPackageName);
                            // A missing value and one equal to the fixed zero UUID both end up
                            // null, so buildUuid is then omitted from the report.
                            String buildUuid = e2_2.v(appContext, "tracer_mapping_uuid");
                            if (buildUuid == null) {
                                buildUuid = null;
                            } else if (buildUuid.equals("00000000-0000-0000-0000-000000000000")) {
                                buildUuid = null;
                            }
                            // The report combines app identity, device facts, a nested properties
                            // object, tags and library info. It is turned into a string once and
                            // sent as the uploadBean entry.
                            JSONObject report = new JSONObject();
                            report.put("packageName", info.packageName);
                            report.put("versionName", info.versionName);
                            report.put("versionCode", PackageInfos.versionCode(info));
                            report.put("buildUuid", buildUuid);
                            report.put("sessionUuid", sessionUuid);
                            report.put("device", Build.MODEL);
                            String deviceId = DeviceIds.cachedId;
                            // This is double-checked locking: the cached id is read once without
                            // the lock and again under DeviceIds.lock. compute therefore runs only
                            // once per process, unless it returns null, and every later report
                            // reuses its result.
                            if (deviceId == null) {
                                synchronized (DeviceIds.lock) {
                                    deviceId = DeviceIds.cachedId;
                                    if (deviceId == null) {
                                        Context applicationContext = appContext.getApplicationContext();
                                        applicationContext.getClass();
                                        deviceId = DeviceIds.compute(applicationContext);
                                        DeviceIds.cachedId = deviceId;
                                    }
                                }
                            }
                            report.put("deviceId", deviceId);
                            report.put("vendor", Build.MANUFACTURER);
                            report.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
                            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
                            ActivityManager.getMyMemoryState(processInfo);
                            int importance = processInfo.importance;
                            // Only the two importance values tested count as foreground. Any other
                            // importance from getMyMemoryState is recorded as inBackground true.
                            report.put("inBackground", !(importance == 100 || importance == 200));
                            // The connection type is best effort: any exception from NetworkInfo
                            // leaves the default UNKNOWN.
                            String connection = "UNKNOWN";
                            try {
                                connection = NetworkInfo.connectionType(appContext);
                            } catch (Exception connectionError) {
                            }
                            report.put("connection", connection);
                            String androidId = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
                            String product = Build.PRODUCT;
                            int emulator;
                            // A device counts as an emulator when the product is sdk or
                            // google_sdk, or when android_id is null.
                            if (!"sdk".equals(product) && !"google_sdk".equals(product) && androidId != null) {
                                emulator = 0;
                            } else {
                                emulator = 1;
                            }
                            String buildTags = Build.TAGS;
                            boolean rooted;
                            // Rooted is true when a non-emulator build has test-keys in its tags,
                            // or when Superuser.apk exists. Otherwise only a non-emulator with
                            // /system/xbin/su counts, so an emulator with su present but no
                            // Superuser.apk reports false.
                            if ((emulator != 0 || buildTags == null || !Strings.contains(buildTags, "test-keys", false))
                                    && !new File("/system/app/Superuser.apk").exists()) {
                                File suFile = new File("/system/xbin/su");
                                if (emulator != 0 || !suFile.exists()) {
                                    rooted = false;
                                } else {
                                    rooted = true;
                                }
                            } else {
                                rooted = true;
                            }
                            report.put("isRooted", rooted);
                            JSONObject properties = new JSONObject();
                            // The pattern uses the US locale and an ISO 8601 offset, so the text
                            // ends with the device's offset, such as +03:00, or with Z at zero
                            // offset.
                            String formattedDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(date);
                            formattedDate.getClass();
                            properties.put("date", formattedDate);
                            properties.put("board", Build.BOARD);
                            properties.put("brand", Build.BRAND);
                            // Supported ABIs are joined with a comma and space, e.g. "arm64-v8a,
                            // armeabi-v7a". The processor count and SDK level are stored as
                            // strings.
                            properties.put("cpuABI", TextUtils.join(", ", Build.SUPPORTED_ABIS));
                            properties.put("device", Build.DEVICE);
                            properties.put("manufacturer", Build.MANUFACTURER);
                            properties.put("model", Build.MODEL);
                            properties.put("cpuCount", String.valueOf(Runtime.getRuntime().availableProcessors()));
                            properties.put("osVersionSdkInt", String.valueOf(Build.VERSION.SDK_INT));
                            properties.put("osVersionRelease", Build.VERSION.RELEASE);
                            report.put("properties", properties);
                            JSONArray tagArray;
                            // The sealed list is walked through its own iterator. When the tags
                            // were empty, tagArray stays null and the key is dropped.
                            if (tags != null) {
                                tagArray = new JSONArray();
                                ListIterator tagIterator = tags.listIterator(0);
                                while (true) {
                                    GrowableListIterator growableIterator = (GrowableListIterator) tagIterator;
                                    if (!growableIterator.hasNext()) {
                                        break;
                                    }
                                    tagArray.put((String) growableIterator.next());
                                }
                            } else {
                                tagArray = null;
                            }
                            report.put("tags", tagArray);
                            JSONObject libraryJson = new JSONObject();
                            libraryJson.put("packageName", libraryInfo.packageName);
                            libraryJson.put("versionName", libraryInfo.versionName);
                            libraryJson.put("buildUuid", libraryInfo.buildUuid);
                            libraryJson.put("environment", libraryInfo.environment);
                            report.put("libraryInfo", libraryJson);
                            String reportJson = report.toString();
                            reportJson.getClass();
                            StringBuilder traceBuilder = new StringBuilder();
                            StackTraceElement[] stackTrace = error.getStackTrace();
                            stackTrace.getClass();
                            // The trace text is built by StackTraces.append from the error, its
                            // stack array and a fresh identity map, then gzip-compressed into the
                            // bytes of the stackTrace entry.
                            StackTraces.append(error, traceBuilder, 0, "", stackTrace, 0, new IdentityHashMap<>());
                            byte[] traceBytes = Gzip.compress(traceBuilder.toString());
                            String logText;
                            // Every log line, the last included, is followed by a newline, so
                            // lines a and b give "a\nb\n". With no lines, logBytes stays null and
                            // no logs entry is added.
                            if (logLines.isEmpty()) {
                                logText = null;
                            } else {
                                StringBuilder logBuilder = new StringBuilder();
                                Iterator logIterator = logLines.iterator();
                                while (logIterator.hasNext()) {
                                    Object logLine = logIterator.next();
                                    logLine.getClass();
                                    logBuilder.append(logLine).append('\n');
                                }
                                logText = logBuilder.toString();
                            }
                            byte[] logBytes;
                            if (logText != null) {
                                logBytes = Gzip.compress(logText);
                            } else {
                                logBytes = null;
                            }
                            TracerContext storeSource = (TracerContext) uploader.tracer;
                            storeSource.getClass();
                            // The drop store comes from a synchronized lazy holder on the context,
                            // and the same holder is used again to restore drops after a failed
                            // upload.
                            DropStore dropStore = (DropStore) ((SynchronizedLazyValue) storeSource.dropStoreHolder.store).getValue();
                            StoreState dropState = dropStore.state;
                            Collection pendingDrops;
                            // Pending drops are claimed through the store's state. The unlocked
                            // checks skip the lock when the store holds an empty loaded list or is
                            // already sending. Under the lock the state is read again: an unloaded
                            // store is read from disk, a non-empty list renames the file to
                            // sendingFile and switches to SendingDrops, and an empty list becomes
                            // an empty LoadedDrops.
                            collect: {
                                if (dropState instanceof LoadedDrops && ((LoadedDrops) dropState).items.isEmpty()) {
                                    pendingDrops = EmptyItems.INSTANCE;
                                } else if (dropState instanceof SendingDrops) {
                                    pendingDrops = EmptyItems.INSTANCE;
                                } else {
                                    synchronized (dropStore.lock) {
                                        StoreState currentState = dropStore.state;
                                        List dropList;
                                        if (currentState instanceof UnloadedDrops) {
                                            dropList = dropStore.readDrops();
                                        } else {
                                            if (!(currentState instanceof LoadedDrops)) {
                                                if (!(currentState instanceof SendingDrops)) {
                                                    // Any state other than the three known kinds raises
                                                    // zd, which leaves run() through the catch-all.
                                                    throw new zd((byte) 0, 14);
                                                }
                                                pendingDrops = EmptyItems.INSTANCE;
                                                break collect;
                                            }
                                            dropList = ((LoadedDrops) currentState).items;
                                        }
                                        if (!((Collection) dropList).isEmpty()) {
                                            // While a batch is in SendingDrops, other reports
                                            // attach no drops, so two reports cannot both claim
                                            // the same batch.
                                            dropStore.file.renameTo(dropStore.sendingFile);
                                            dropStore.state = new SendingDrops(dropList);
                                        } else {
                                            dropStore.state = new LoadedDrops(EmptyItems.INSTANCE);
                                        }
                                        pendingDrops = (Collection) dropList;
                                    }
                                }
                            }
                            Collection dropsToSend;
                            // An empty collection is mapped to null so that no drops entry is
                            // added. Otherwise each drop becomes an object holding its event,
                            // reason and count.
                            if (!pendingDrops.isEmpty()) {
                                dropsToSend = pendingDrops;
                            } else {
                                dropsToSend = null;
                            }
                            String dropsJson;
                            if (dropsToSend != null) {
                                JSONArray dropArray = new JSONArray();
                                for (DropEvent drop : (Collection<DropEvent>) dropsToSend) {
                                    JSONObject dropObject = new JSONObject();
                                    dropObject.put("event", drop.event);
                                    dropObject.put("reason", drop.reason);
                                    dropObject.put("count", drop.count);
                                    dropArray.put(dropObject);
                                }
                                dropsJson = dropArray.toString();
                            } else {
                                dropsJson = null;
                            }
                            Object uploadUrl = ((TracerContext) uploader.tracer).endpoints.uploadUrl;
                            // The address carries the lib token as crashToken and, only when one
                            // was found, the host token as crashHostAppToken. Uri.Builder encodes
                            // both query values.
                            Uri.Builder uriBuilder = Uri.parse("https://sdk-api.apptracer.ru").buildUpon()
                                    .appendEncodedPath("api/crash/upload").appendQueryParameter("crashToken", libToken);
                            if (hostToken != null) {
                                uriBuilder.appendQueryParameter("crashHostAppToken", hostToken);
                            }
                            String uploadAddress = uriBuilder.toString();
                            uploadAddress.getClass();
                            io.bidmachine.media3.exoplayer.text.c_2 parts = new io.bidmachine.media3.exoplayer.text.c_2(2);
                            parts.c("type", "NON_FATAL");
                            parts.c("format", "JVM_STACKTRACE");
                            parts.c("severity", "NON_FATAL");
                            parts.b("stackTrace", "stack.gzip", new Body("application/octet-stream", traceBytes));
                            parts.b("uploadBean", null, Bodies.text("application/json; charset=utf-8", reportJson));
                            // Logs and drops are passed only when they exist, so a report without
                            // buffered lines or pending drops has neither entry.
                            if (logBytes != null) {
                                parts.b("logs", "logs.gzip", new Body("application/octet-stream", logBytes));
                            }
                            if (dropsJson != null) {
                                parts.b("drops", "drops.json", Bodies.text("application/json", dropsJson));
                            }
                            // The boundary is twelve dashes plus the random long as 16 hex digits.
                            // %016x pads with zeros and prints negatives in two's complement, so
                            // 255 gives ------------00000000000000ff and -1 gives
                            // ------------ffffffffffffffff.
                            MultipartBody multipartBody = new MultipartBody(String.format("------------%016x",
                                    Arrays.copyOf(new Object[]{Long.valueOf(Randoms.DEFAULT.nextLong())}, 1)), CollectionUtils.toList(parts.a));
                            // The request pairs the built address with the multipart body. The
                            // client that executes it comes from the uploader's synchronized lazy
                            // holder.
                            io.bidmachine.util.network.a_2 request = new io.bidmachine.util.network.a_2(uploadAddress, multipartBody);
                            IOException uploadError;
                            upload: {
                                HttpResponse response;
                                try {
                                    // Only an IOException from executing the request is caught
                                    // here. It skips all response handling and goes to the failure
                                    // path, with no response to close.
                                    response = ((HttpClient) ((SynchronizedLazyValue) ((io.bidmachine.media3.exoplayer.video.c_2) uploader.httpClientHolder).c)
                                            .getValue()).execute(request);
                                } catch (IOException requestError) {
                                    uploadError = requestError;
                                    break upload;
                                }
                                try {
                                    int code = response.code;
                                    String message = response.message;
                                    Body responseBody = response.body;
                                    String contentType = responseBody.contentType;
                                    String bodyText = ByteStrings.decode(responseBody.bytes);
                                    ((ResponseLogger) uploader.responseLogger).log(contentType, bodyText);
                                    // Any status other than 200 becomes an IOException, but only
                                    // after the content type and body text have been passed to
                                    // uploader.responseLogger, so failed replies are also passed
                                    // on.
                                    if (code != 200) {
                                        throw new IOException("HTTP " + code + " " + message);
                                    }
                                    return;
                                } catch (Throwable responseError) {
                                    try {
                                        Closeables.closeFinally(response, responseError);
                                        throw responseError;
                                    } catch (IOException closeError) {
                                        uploadError = closeError;
                                    }
                                }
                            }
                            // Both the request and the response failure paths end here. The
                            // claimed collection is passed back through restore even when it is
                            // empty.
                            Log.e("ru.ok.tracer", "Tracer crash report failed", uploadError);
                            TracerContext restoreSource = (TracerContext) uploader.tracer;
                            restoreSource.getClass();
                            ((DropStore) ((SynchronizedLazyValue) restoreSource.dropStoreHolder.store).getValue()).restore(pendingDrops);
                            return;
                        }
                        // Reached only when the config is missing or disabled, because every path
                        // inside the checks returns. The context stays disabled, so later reports
                        // take the short path at the first check.
                        tracerContext.disabled = true;
                    }
                    Log.d("Tracer", "Tracer is disabled");
                    // Reached both from a context already marked disabled and from the config
                    // check above. A rate-limited or failed report sets neither flag.
                    reporter.disabled = true;
                    return;
                }
                case 10:
                    AdRequest.b((io.bidmachine.b2_2) target, (RequestExtension.Builder) argument);
                    return;
                case 11:
                    SessionManager.a((SessionManager) target, (Context) argument);
                    return;
                case 12:
                    io.bidmachine.ads.networks.adaptiverendering.measurer.d measurer = (io.bidmachine.ads.networks.adaptiverendering.measurer.d) target;
                    ViewGroup viewGroup = (ViewGroup) argument;
                    // Registration runs only when the measurer already holds an ad session;
                    // otherwise the view is ignored silently. Any throwable from registering is
                    // passed to io.bidmachine.core.a_2.i instead of escaping.
                    try {
                        AdSession adSession = measurer.e;
                        if (adSession != null) {
                            adSession.registerAdView(viewGroup);
                            io.bidmachine.core.a_2.c(measurer.a, "registerView");
                            return;
                        }
                        return;
                    } catch (Throwable registerError) {
                        io.bidmachine.core.a_2.i(registerError);
                        return;
                    }
                case 13:
                    e0_2 waterfall = (e0_2) target;
                    Waterfall.Configuration.AdUnit adUnit = (Waterfall.Configuration.AdUnit) argument;
                    String waterfallId = waterfall.j;
                    io.bidmachine.utils.j_2 waterfallLogTarget = waterfall.a;
                    io.bidmachine.ads.networks.gam_dynamic.d loadedAds = waterfall.f;
                    AdsFormat adsFormat = waterfall.d;
                    io.bidmachine.ads.networks.gam_dynamic.p_2 loadedAd = loadedAds.a(adsFormat);
                    // The unit is skipped when an ad already loaded for this format is priced at
                    // least as high and loadedAds.b(adsFormat) is at least waterfall.m. For
                    // example, a unit priced 1.5 against a loaded ad at 2.0 is skipped, every unit
                    // still queued in waterfall.k is also marked skipped, and waterfall.d() runs.
                    if (loadedAd != null && adUnit.getPrice() <= loadedAd.d.getPrice() && loadedAds.b(adsFormat) >= waterfall.m) {
                        io.bidmachine.core.a_2.b(waterfallLogTarget, new c0_2(waterfall, 2));
                        waterfall.a(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, null);
                        for (Waterfall.Configuration.AdUnit remainingUnit : (ConcurrentLinkedQueue<Waterfall.Configuration.AdUnit>) waterfall.k) {
                            waterfall.a(remainingUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, null);
                        }
                        waterfall.d();
                        return;
                    }
                    try {
                        // A null from the factory and any throwable while preparing the load both
                        // mark the unit skipped with an error and call waterfall.c(null). The
                        // throwable is also passed to a_2.i.
                        io.bidmachine.ads.networks.gam_dynamic.p_2 internalAd = waterfall.e.b(waterfall.c, waterfall.i, waterfall.d, adUnit,
                                new ValueHolder(waterfall));
                        if (internalAd == null) {
                            io.bidmachine.core.a_2.b(waterfallLogTarget, new c0_2(waterfall, 3));
                            waterfall.a(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null,
                                    io.bidmachine.utils.a_2.c("Can't create InternalAd"));
                            waterfall.c(null);
                            return;
                        }
                        ConcurrentHashMap adExtras = internalAd.g;
                        // The waterfall id and ad unit id are added to the ad's extras only when
                        // the id is non-empty.
                        if (!TextUtils.isEmpty(waterfallId)) {
                            adExtras.put("gam_waterfall_id", waterfallId);
                            adExtras.put("gam_ad_unit_id", adUnit.getAdUnitId());
                        }
                        Context waterfallContext = waterfall.b;
                        io.bidmachine.ads.networks.gam_dynamic.d0 loadListener = new io.bidmachine.ads.networks.gam_dynamic.d0(waterfall);
                        io.bidmachine.core.a_2.b(internalAd.a,
                                new io.bidmachine.ads.networks.gam_dynamic.c_2(internalAd, 1));
                        Context loadAppContext = waterfallContext.getApplicationContext();
                        // The load is posted through k_2.l with the application context and a
                        // listener bound to this waterfall. AdUnitLoadStart is tracked right after
                        // the post.
                        io.bidmachine.core.k_2.l(new ma(24, internalAd, loadAppContext, loadListener));
                        waterfall.e(TrackEventType.AdUnitLoadStart, internalAd.d, internalAd, null);
                        return;
                    } catch (Throwable loadError) {
                        io.bidmachine.core.a_2.i(loadError);
                        waterfall.a(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null,
                                io.bidmachine.utils.a_2.e("Exception loading InternalAd object", loadError));
                        waterfall.c(null);
                        return;
                    }
                // The load-error cases 14, 17, 19, 22, 24 and 28 all copy the error's code and
                // message into an a_2 built with a_2.p. They pass it to the d0 listener's a
                // together with the callback's internal ad.
                case 14:
                    com.google.ads.mediation.e mediationCallback = (com.google.ads.mediation.e) target;
                    AdError loadAdError = (LoadAdError) argument;
                    ((io.bidmachine.ads.networks.gam_dynamic.d0) mediationCallback.c).a(((io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.d) mediationCallback.b), new io.bidmachine.utils.a_2(io.bidmachine.utils.a_2.p, loadAdError.getCode(), loadAdError.getMessage()));
                    return;
                case 15:
                    ((io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.c_2) target).a.h(io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.j_2.b((AdValue) argument));
                    return;
                // The loaded-ad cases 16, 20, 25 and 27 estimate a price from the ad using the
                // string array shown and pair it with the response info text. That result is
                // stored on the internal ad and then reported to the listener. A null ad yields a
                // null result, which is still stored and reported.
                case 16:
                    io.bidmachine.ads.networks.gam.versions.v21_0_0.f_2 interstitialCallback = (io.bidmachine.ads.networks.gam.versions.v21_0_0.f_2) target;
                    InterstitialAd interstitialAd = (AdManagerInterstitialAd) argument;
                    io.bidmachine.ads.networks.gam_dynamic.p_2 interstitialInternalAd = (io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.g_2) interstitialCallback.c;
                    q_2 interstitialResult = null;
                    if (interstitialAd != null) {
                        Waterfall.Result.EstimatedPrice interstitialPrice = io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.j_2.c(new String[]{"zzc", "zza", "a", "a", "k", "ae"}, interstitialAd);
                        ResponseInfo responseInfo = interstitialAd.getResponseInfo();
                        interstitialResult = new q_2(interstitialPrice, responseInfo.toString());
                    }
                    interstitialInternalAd.e(interstitialResult);
                    ((io.bidmachine.ads.networks.gam_dynamic.d0) interstitialCallback.b).b(interstitialInternalAd, interstitialResult);
                    return;
                case 17:
                    io.bidmachine.ads.networks.gam.versions.v21_0_0.f_2 interstitialCallback2 = (io.bidmachine.ads.networks.gam.versions.v21_0_0.f_2) target;
                    AdError loadAdError2 = (LoadAdError) argument;
                    ((io.bidmachine.ads.networks.gam_dynamic.d0) interstitialCallback2.b).a(((io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.g_2) interstitialCallback2.c), new io.bidmachine.utils.a_2(io.bidmachine.utils.a_2.p, loadAdError2.getCode(), loadAdError2.getMessage()));
                    return;
                case 18:
                    ((io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.f_2) target).a.h(io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.j_2.b((AdValue) argument));
                    return;
                case 19:
                    jl0 rewardedCallback = (jl0) target;
                    AdError loadAdError3 = (LoadAdError) argument;
                    ((io.bidmachine.ads.networks.gam_dynamic.d0) rewardedCallback.c).a(((io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.i_2) rewardedCallback.b), new io.bidmachine.utils.a_2(io.bidmachine.utils.a_2.p, loadAdError3.getCode(), loadAdError3.getMessage()));
                    return;
                case 20:
                    jl0 rewardedCallback2 = (jl0) target;
                    RewardedAd rewardedAd = (RewardedAd) argument;
                    io.bidmachine.ads.networks.gam_dynamic.p_2 rewardedInternalAd = (io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.i_2) rewardedCallback2.b;
                    q_2 rewardedResult = null;
                    if (rewardedAd != null) {
                        Waterfall.Result.EstimatedPrice rewardedPrice = io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.j_2.c(new String[]{"zzb", "zza", "b", "k", "ae"}, rewardedAd);
                        ResponseInfo responseInfo2 = rewardedAd.getResponseInfo();
                        rewardedResult = new q_2(rewardedPrice, responseInfo2.toString());
                    }
                    rewardedInternalAd.e(rewardedResult);
                    ((io.bidmachine.ads.networks.gam_dynamic.d0) rewardedCallback2.c).b(rewardedInternalAd, rewardedResult);
                    return;
                case 21:
                    ((io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.h_2) target).a.h(io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.j_2.b((AdValue) argument));
                    return;
                // Cases 22 through 28 and the default repeat the earlier patterns with the v22_0_0
                // classes, while the interstitial callbacks keep the v21_0_0 f_2 type.
                case 22:
                    com.google.ads.mediation.e mediationCallback2 = (com.google.ads.mediation.e) target;
                    AdError loadAdError4 = (LoadAdError) argument;
                    ((io.bidmachine.ads.networks.gam_dynamic.d0) mediationCallback2.c).a(((io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.d) mediationCallback2.b), new io.bidmachine.utils.a_2(io.bidmachine.utils.a_2.p, loadAdError4.getCode(), loadAdError4.getMessage()));
                    return;
                case 23:
                    ((io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.c_2) target).a.h(io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.i_2.b((AdValue) argument));
                    return;
                case 24:
                    io.bidmachine.ads.networks.gam.versions.v21_0_0.f_2 interstitialCallback3 = (io.bidmachine.ads.networks.gam.versions.v21_0_0.f_2) target;
                    AdError loadAdError5 = (LoadAdError) argument;
                    ((io.bidmachine.ads.networks.gam_dynamic.d0) interstitialCallback3.b).a(((io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.f_2) interstitialCallback3.c), new io.bidmachine.utils.a_2(io.bidmachine.utils.a_2.p, loadAdError5.getCode(), loadAdError5.getMessage()));
                    return;
                case 25:
                    io.bidmachine.ads.networks.gam.versions.v21_0_0.f_2 interstitialCallback4 = (io.bidmachine.ads.networks.gam.versions.v21_0_0.f_2) target;
                    InterstitialAd interstitialAd2 = (AdManagerInterstitialAd) argument;
                    io.bidmachine.ads.networks.gam_dynamic.p_2 interstitialInternalAd2 = (io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.f_2) interstitialCallback4.c;
                    q_2 interstitialResult2 = null;
                    if (interstitialAd2 != null) {
                        Waterfall.Result.EstimatedPrice interstitialPrice2 = io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.i_2.c(new String[]{"zzc", "zza", "a", "a", "k", "ae"}, interstitialAd2);
                        ResponseInfo responseInfo3 = interstitialAd2.getResponseInfo();
                        interstitialResult2 = new q_2(interstitialPrice2, responseInfo3.toString());
                    }
                    interstitialInternalAd2.e(interstitialResult2);
                    ((io.bidmachine.ads.networks.gam_dynamic.d0) interstitialCallback4.b).b(interstitialInternalAd2, interstitialResult2);
                    return;
                case 26:
                    ((io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.e) target).a.h(io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.i_2.b((AdValue) argument));
                    return;
                case 27:
                    jl0 rewardedCallback3 = (jl0) target;
                    RewardedAd rewardedAd2 = (RewardedAd) argument;
                    io.bidmachine.ads.networks.gam_dynamic.p_2 rewardedInternalAd2 = (io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.h_2) rewardedCallback3.b;
                    q_2 rewardedResult2 = null;
                    if (rewardedAd2 != null) {
                        Waterfall.Result.EstimatedPrice rewardedPrice2 = io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.i_2.c(new String[]{"zzb", "zza", "b", "k", "ae"}, rewardedAd2);
                        ResponseInfo responseInfo4 = rewardedAd2.getResponseInfo();
                        rewardedResult2 = new q_2(rewardedPrice2, responseInfo4.toString());
                    }
                    rewardedInternalAd2.e(rewardedResult2);
                    ((io.bidmachine.ads.networks.gam_dynamic.d0) rewardedCallback3.c).b(rewardedInternalAd2, rewardedResult2);
                    return;
                case 28:
                    jl0 rewardedCallback4 = (jl0) target;
                    AdError loadAdError6 = (LoadAdError) argument;
                    ((io.bidmachine.ads.networks.gam_dynamic.d0) rewardedCallback4.c).a(((io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.h_2) rewardedCallback4.b), new io.bidmachine.utils.a_2(io.bidmachine.utils.a_2.p, loadAdError6.getCode(), loadAdError6.getMessage()));
                    return;
                // Any selector not listed above, e.g. 29 or -1, lands here and is handled as an
                // AdValue report for a v22_0_0 g_2 target.
                default:
                    ((io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.g_2) target).a.h(io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.i_2.b((AdValue) argument));
                    return;
            }
        } catch (Throwable undeclared) {
            // rethrow$ always throws before it can return, so this throw statement never
            // completes; it exists only to satisfy the compiler.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Because T is erased, the cast is unchecked and does nothing at runtime. The original
     * throwable, checked or not, therefore propagates with its own type and stack trace instead of
     * being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
