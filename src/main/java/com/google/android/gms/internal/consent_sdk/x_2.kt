/*
 * Implements a Runnable that stores an integer kind in a and three untyped slots in b, c and d,
 * and whose run() casts the slots to the types that kind expects and then performs a single task.
 * The tasks include dispatching a named action to handlers, consent-info and ad-creative
 * callbacks, sending a crash report and then sleeping through a throttling delay, and many
 * app-measurement operations such as event processing, conditional and user property updates,
 * upload-queue status handling and fetching the app instance id. The secondary constructors only
 * reorder their arguments into the (kind, b, c, d) layout, so each kind must be paired with slot
 * values of matching types, or run() fails with a ClassCastException. Kinds 16 and 17 both fetch
 * the app instance id: 16 returns it through a shared AtomicReference plus a monitor notify, and
 * 17 returns it through a callback. Any kind outside 0 to 19 falls through to the job-finishing
 * branch.
 */
package com.google.android.gms.internal.consent_sdk

import android.app.Service
import android.app.job.JobParameters
import android.content.ComponentName
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.os.BaseBundle
import android.os.Handler
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import ads.LoadListener
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.util.Clock
import com.google.android.gms.internal.measurement.a7_2
import com.google.android.gms.internal.measurement.ai
import com.google.android.gms.internal.measurement.fh
import com.google.android.gms.internal.measurement.g7_2
import com.google.android.gms.internal.measurement.g8_2
import com.google.android.gms.internal.measurement.k6_2
import com.google.android.gms.internal.measurement.m9
import com.google.android.gms.internal.measurement.mc
import com.google.android.gms.internal.measurement.mh
import com.google.android.gms.internal.measurement.n9
import com.google.android.gms.internal.measurement.nh
import com.google.android.gms.internal.measurement.p8
import com.google.android.gms.internal.measurement.r6_2
import com.google.android.gms.measurement.internal.zzaf
import com.google.android.gms.measurement.internal.zzah
import com.google.android.gms.measurement.internal.zzas
import com.google.android.gms.measurement.internal.zzay
import com.google.android.gms.measurement.internal.zzba
import com.google.android.gms.measurement.internal.zzok
import com.google.android.gms.measurement.internal.zzt
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.ump.ConsentInformation
import com.iab.omid.library.appodeal.adsession.AdSession
import com.iab.omid.library.appodeal.adsession.ErrorType
import concurrent.PendingResult
import concurrent.ResultHolder
import concurrent.ResultUtils
import connection.ConnectionCallback
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask
import java.util.concurrent.atomic.AtomicReference
import jobs.JobServiceHelper
import measurement.BackoffState
import measurement.EventNames
import measurement.EventUtils
import measurement.FeatureFlags
import measurement.JobServiceHost
import measurement.MeasurementEngine
import app.measurement.service.MeasurementHost
import app.measurement.service.Logger2 as MeasurementLogger
import measurement.QueuedBatch
import measurement.ServiceBinderImpl
import app.measurement.service.ServiceConnector as ServiceClient
import measurement.TriggerUriCallback
import org.json.JSONException
import org.json.JSONObject
import reports.ReportQueue

/**
 * Runs one of several task bodies, selected by [a], over the captured values [b], [c] and [d].
 */
class x_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
) : Runnable {
    /**
     * Builds a kind-16 task with the shared result in b, the app in c and the client in d. A null
     * client throws NullPointerException here, before the task can be queued.
     */
    constructor(
        client: ServiceClient,
        result: AtomicReference<*>,
        app: zzt?,
    ) : this(16, result, app, Objects.requireNonNull(client))

    /**
     * The flag argument is ignored. The kind comes last but is moved into a, and target ends up in
     * d, while first and second keep their order in b and c.
     */
    constructor(
        target: Any?,
        first: Any?,
        second: Any?,
        @Suppress("UNUSED_PARAMETER") flag: Boolean,
        kind: Int,
    ) : this(kind, first, second, target)

    /**
     * Does the same reordering as the five-argument form: text goes to b, second to c and target
     * to d, with kind moved into a.
     */
    constructor(
        target: Any?,
        text: String?,
        kind: Int,
        second: Any?,
    ) : this(kind, text, second, target)

    /**
     * Fixes kind 13 and places appId in b, binder in c and callback in d, which matches the casts
     * in that branch of run().
     */
    constructor(
        binder: ServiceBinderImpl,
        callback: TriggerUriCallback,
        appId: String?,
    ) : this(13, appId, binder, callback)

    /**
     * Only kind 3 has a custom form, which shows the wrapped task held in d. Every other kind uses
     * the default Object text.
     */
    override fun toString(): String =
        if (a == 3) {
            "propagating=[${d as mc}]"
        } else {
            super.toString()
        }

    /**
     * Holds the kind-17 body. Unless analytics storage consent is denied, it asks the client's
     * service for the app instance id, caches and persists any non-null id, and hands the result,
     * possibly null, to the callback taken from c.
     */
    private fun a() {
        val callback = c as a7_2?
        val client = d as ServiceClient
        // The id stays null when consent is denied, when there is no service, when the service
        // answers null, or when a RemoteException is thrown; in each case that null is what the
        // finally block passes to the callback.
        var appInstanceId: String? = null
        try {
            val host = client.host as MeasurementHost
            val prefs = host.preferences
            val logger = host.logger
            MeasurementHost.checkInitialized(prefs)
            // When consent is denied, both the in-memory cached id and the stored preference are
            // cleared, rather than the service call merely being skipped.
            if (!prefs.consentSettings().isGranted(g8_2.ANALYTICS_STORAGE)) {
                MeasurementHost.checkLogger(logger)
                logger.debug.log("Analytics storage consent denied; will not get app instance id")
                val holder = host.instanceIdHolder
                MeasurementHost.checkComponent(holder)
                holder.cachedId.set(null)
                MeasurementHost.checkInitialized(prefs)
                prefs.appInstanceId.store(null)
            } else {
                val service = client.service
                if (service != null) {
                    val app = Preconditions.checkNotNull(b as zzt?)
                    appInstanceId = service.getAppInstanceId(app)
                    // A null answer from the service leaves any earlier cached and stored id
                    // untouched.
                    if (appInstanceId != null) {
                        val holder = host.instanceIdHolder
                        MeasurementHost.checkComponent(holder)
                        holder.cachedId.set(appInstanceId)
                        MeasurementHost.checkInitialized(prefs)
                        prefs.appInstanceId.store(appInstanceId)
                    }
                    // This is reached only when getAppInstanceId returned without throwing; a
                    // RemoteException skips it and goes to the catch block.
                    client.onServiceCallFinished()
                } else {
                    MeasurementHost.checkLogger(logger)
                    logger.error.log("Failed to get app instance id")
                }
            }
        } catch (e: RemoteException) {
            val logger = (client.host as MeasurementHost).logger
            MeasurementHost.checkLogger(logger)
            logger.error.logWithValue(e, "Failed to get app instance id")
        } finally {
            // The caller is always answered, also with a null id.
            val utils = (client.host as MeasurementHost).utils
            MeasurementHost.checkInitialized(utils)
            utils.returnString(appInstanceId, callback)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (a) {
            0 -> {
                val name = b as String?
                if (TextUtils.isEmpty(name)) {
                    Log.d("UserMessagingPlatform", "Error on action: empty action name")
                } else {
                    val rawArgs = c as String?
                    val actionName = name!!.lowercase(Locale.getDefault())
                    // Missing or empty args become an empty JSONObject. Args that fail to parse
                    // abort the whole action before any handler is tried.
                    val args = if (TextUtils.isEmpty(rawArgs)) JSONObject() else {
                        try {
                            JSONObject(rawArgs!!)
                        } catch (e: JSONException) {
                            Log.d("UserMessagingPlatform", "Action[$actionName]: failed to parse args: $rawArgs")
                            return
                        }
                    }
                    val handlers = d as Array<m0>
                    Log.d("UserMessagingPlatform", "Action[$actionName]: " + args.toString())
                    // Handlers are tried in array order. Each one runs on the executor returned by
                    // its zza(), and this thread blocks on get() until that run finishes. The
                    // first handler that returns true ends the action; a false result or an
                    // exception moves on to the next handler. For example, with three handlers
                    // where the second returns true, the third is never submitted.
                    for (i in handlers.indices) {
                        val handler = handlers[i]
                        val task = FutureTask {
                            handler.b(
                                actionName,
                                args,
                            )
                        }
                        handler.zza().execute(task)
                        try {
                            if (task.get() as Boolean) {
                                return
                            }
                        } catch (e: ExecutionException) {
                            Log.d(
                                "UserMessagingPlatform",
                                androidx.activity.a_2.C("Failed to run Action[", actionName, "]: "),
                                e.cause,
                            )
                        } catch (e: InterruptedException) {
                            Log.d("UserMessagingPlatform", "Thread interrupted for Action[$actionName]: ", e)
                        }
                    }
                }
                return
            }
            1 -> {
                val requester = b as u7_2
                val listener = c as ConsentInformation.OnConsentInfoUpdateSuccessListener?
                val info = d as a_2
                // Fails fast with NullPointerException when no success listener was supplied,
                // before anything is posted.
                Objects.requireNonNull(listener)
                // The listener is not called here; a k_2 built from it is handed to
                // requester.b.post, so the notification runs wherever that object delivers posted
                // work.
                val notifyTask = k_2(listener, 3)
                requester.b.post(notifyTask)
                // The follow-up call on requester.e happens for any privacy-options requirement
                // status in info.b other than NOT_REQUIRED, which covers both REQUIRED and
                // UNKNOWN.
                if (info.b != ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED) {
                    requester.e.b()
                }
                return
            }
            2 -> {
                val source = b as a0_2
                val pending = c as PendingResult?
                val target: ResultHolder = d as fh
                // If reading the result of pending throws, target is completed with the original
                // pending unchanged, so it sees that original outcome. Otherwise the value is
                // copied into source.f, and target completes with that.
                val value = try {
                    ResultUtils.getResult(pending)
                } catch (e: Throwable) {
                    target.completeWith(pending)
                    return
                }
                // source.f both receives the copied value and is what target completes with, so it
                // is written before completeWith is called.
                val next: ResultHolder = source.f as PendingResult
                next.setValue(value)
                target.completeWith(next)
                return
            }
            3 -> {
                // The task runs only while the reference's element is still null. Otherwise
                // okio.a_2.p() is called instead, and the task is skipped.
                if ((b as kotlin.jvm.internal.Ref.ObjectRef<*>).element == null) {
                    val context = c as ai?
                    val task = d as mc
                    val scope = nh.c()
                    // The value returned by nh.b for this context is passed back to nh.b in the
                    // finally block, so that restoring call runs even when task.run() throws.
                    val previous = nh.b(scope, context)
                    try {
                        task.run()
                    } catch (e: Throwable) {
                        // Any throwable is first passed to mh.a and then rethrown unchanged, so
                        // the caller still sees it.
                        mh.a(e)
                        throw e
                    } finally {
                        nh.b(scope, previous)
                    }
                } else {
                    okio.a_2.p()
                }
                return
            }
            4 -> {
                val listener = c as LoadListener?
                val error = b as io.bidmachine.iab.b?
                val creative = d as io.bidmachine.iab.vast.VastCreative
                val measurer = creative.g
                // When creative.g is set, the error is passed to its y() before the listener is
                // told anything.
                if (measurer != null) {
                    (measurer as io.bidmachine.internal.u0_2).y(error)
                }
                if (listener != null) {
                    // A PartialLoad creative whose s flag is set and whose t flag is not set gives
                    // the listener a new error, built with 6 as its first argument and a message
                    // such as "PartialLoad load failed after display - <error>". Every other case
                    // forwards the original error unchanged.
                    if (creative.b_3 == io.bidmachine.iab.a_2.PartialLoad && creative.s.get() && !creative.t.get()) {
                        val message = "${creative.b_3} load failed after display - $error"
                        listener.onLoadFailed(creative, io.bidmachine.iab.b(6, message))
                    } else {
                        listener.onLoadFailed(creative, error)
                    }
                }
                return
            }
            5 -> {
                // Hands an s0_2 built from the task to k_2.l, then schedules the runnable from b
                // on the handler in c to run 1000 ms later.
                val task = d as io.bidmachine.internal.q0_2?
                io.bidmachine.core.k_2.l(io.bidmachine.internal.s0_2(task, 1))
                val next = b as Runnable?
                (c as Handler).postDelayed(next, 1000L)
                return
            }
            6 -> {
                // Reports an error on the tracker's ad session only when a session exists, using c
                // as the error type and b as the message. Any throwable thrown inside the try,
                // including a ClassCastException from those two casts, is passed to a_2.i and
                // swallowed.
                val tracker = d as io.bidmachine.internal.u0_2
                try {
                    val session: AdSession? = tracker.d
                    if (session != null) {
                        session.error(c as ErrorType?, b as String?)
                        io.bidmachine.internal.u0_2.d("error")
                    }
                } catch (e: Throwable) {
                    io.bidmachine.core.a_2.i(e)
                }
                return
            }
            7 -> {
                val queue = d as ReportQueue
                val report = b as com.google.firebase.crashlytics.internal.common.a_2
                queue.send(report, c as TaskCompletionSource<com.google.firebase.crashlytics.internal.common.a_2>?)
                // The tracker's counter is reset to zero right after the report is handed to send.
                queue.tracker.counter.set(0)
                // This is the number of milliseconds per report at the configured rate. The delay
                // multiplies it by base raised to the backoff exponent and caps the result at
                // 3,600,000 ms. For example, ratePerMinute 1.0, base 2.0 and exponent 3 give 60000
                // × 8 = 480000 ms, which is logged as "480.00 s".
                val perMinute = 60000.0 / queue.ratePerMinute
                val delay = Math.min(3.6E06, Math.pow(queue.base, queue.backoffExponent().toDouble()) * perMinute)
                val message = "Delay for: " + String.format(Locale.US, "%.2f", delay / 1000.0) +
                    " s for report: " + report.b
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null)
                }
                try {
                    // The sleep blocks this thread for the whole delay. An interrupt ends it early
                    // and is ignored, and catching the exception leaves the thread's interrupt
                    // flag cleared.
                    Thread.sleep(delay.toLong())
                } catch (e: InterruptedException) {
                }
                return
            }
            8 -> {
                (d as ConnectionCallback).onConnected(b as ComponentName?, c as IBinder?)
                return
            }
            9 -> {
                val engine = (d as ServiceBinderImpl).engine
                engine.ensureReady()
                val property = b as zzah
                // A null value from the property's c takes the clear path; any other value goes to
                // handleConditional.
                val value = property.c.zza()
                val app = c as zzt?
                if (value == null) {
                    engine.handleClearedConditional(property, app)
                } else {
                    engine.handleConditional(property, app)
                }
                return
            }
            10 -> {
                var event = b as zzba
                val app = c as zzt
                val binder = d as ServiceBinderImpl
                val engine = binder.engine
                // A "_cmp" event whose non-empty params give "referrer broadcast" or "referrer
                // API" as its "_cis" source is replaced by a "_cmpx" event that keeps the params
                // and the other three fields. An empty bundle, or any other source, leaves the
                // event as it is.
                if ("_cmp" == event.a) {
                    val params: zzay? = event.b
                    if (params != null) {
                        val bundle: BaseBundle = params.a
                        if (bundle.size() != 0) {
                            val source = bundle.getString("_cis")
                            if ("referrer broadcast" == source || "referrer API" == source) {
                                engine.getLogger().info.logWithValue(event.toString(), "Event has been filtered ")
                                event = zzba("_cmpx", params, event.c, event.d, event.e)
                            }
                        }
                    }
                }
                val eventName = event.a
                val configStore = engine.configStore
                val eventUtils = engine.eventUtils
                MeasurementEngine.checkRegistered(configStore)
                val appId = app.a
                // No runtime is looked up for a null or empty app id, so such events go straight
                // to processEvent in the else branch below.
                val runtime: r6_2? = if (TextUtils.isEmpty(appId)) {
                    null
                } else {
                    configStore.eesRuntimes.lookup(appId) as r6_2?
                }
                if (runtime != null) {
                    val result = runtime.c
                    // applied stays false when the runtime rejects the event or throws g7_2. In
                    // both cases the unmodified event is processed normally, and the branch
                    // returns without looking at any created events.
                    var applied = false
                    try {
                        MeasurementEngine.checkRegistered(eventUtils)
                        val params = EventUtils.bundleToMap(true, event.b.o())
                        // The event name is mapped through the source-to-target name tables; a
                        // name with no mapping is used unchanged.
                        val translated = EventNames.translate(eventName, EventNames.sourceNames, EventNames.targetNames)
                        val mappedName = translated ?: eventName
                        applied = runtime.a(com.google.android.gms.internal.measurement.b(mappedName, event.d, params))
                    } catch (e: g7_2) {
                        engine.getLogger().error.logWithTwoValues("EES error. appId, eventName", app.b, eventName)
                    }
                    if (!applied) {
                        engine.getLogger().verbose.logWithValue(eventName, "EES was not applied to event")
                        engine.ensureReady()
                        engine.processEvent(event, app)
                        return
                    }
                    // If the runtime left the event equal to the original, the original is
                    // processed. If it changed the event, the edited version is processed instead
                    // of the original, not in addition to it.
                    if (!(result.currentEvent as com.google.android.gms.internal.measurement.b)
                            .equals(result.originalEvent as com.google.android.gms.internal.measurement.b?)
                    ) {
                        engine.getLogger().verbose.logWithValue(eventName, "EES edited event")
                        MeasurementEngine.checkRegistered(eventUtils)
                        val edited = EventUtils.toEvent(result.currentEvent as com.google.android.gms.internal.measurement.b)
                        engine.ensureReady()
                        engine.processEvent(edited, app)
                    } else {
                        engine.ensureReady()
                        engine.processEvent(event, app)
                    }
                    // Events created by the runtime are each converted and processed after the
                    // main event, in list order.
                    if (!(result.createdEvents as ArrayList<*>).isEmpty()) {
                        val created = result.createdEvents as ArrayList<*>
                        val size = created.size
                        var i = 0
                        while (i < size) {
                            val item = created[i]
                            i++
                            val createdEvent = item as com.google.android.gms.internal.measurement.b
                            engine.getLogger().verbose.logWithValue(createdEvent.a, "EES logging created event")
                            MeasurementEngine.checkRegistered(eventUtils)
                            val converted = EventUtils.toEvent(createdEvent)
                            engine.ensureReady()
                            engine.processEvent(converted, app)
                        }
                    }
                } else {
                    engine.getLogger().verbose.logWithValue(app.a, "EES not loaded for")
                    engine.ensureReady()
                    engine.processEvent(event, app)
                }
                return
            }
            11 -> {
                val binder = d as ServiceBinderImpl
                binder.engine.ensureReady()
                // Passes the event from c and the name from b to processEventForApp once the
                // engine is ready.
                binder.engine.processEventForApp(c as zzba?, b as String?)
                return
            }
            12 -> {
                val binder = d as ServiceBinderImpl
                val engine = binder.engine
                engine.ensureReady()
                val attribute = b as zzok
                val value = attribute.zza()
                val app = c as zzt?
                if (value == null) {
                    engine.removeUserAttribute(attribute.b, app)
                } else {
                    engine.setUserAttribute(attribute, app)
                }
                return
            }
            13 -> {
                val binder = c as ServiceBinderImpl
                val callback: k6_2 = d as TriggerUriCallback
                val appId = b as String?
                val engine = binder.engine
                engine.ensureReady()
                // The reply is always an empty list of trigger URIs, written into the parcel from
                // callback.m1() and passed to callback.y1(). A RemoteException from that exchange
                // is only logged.
                val uris = Collections.emptyList<Parcelable>()
                try {
                    val parcel: Parcel = callback.m1()
                    parcel.writeTypedList(uris)
                    callback.y1(parcel)
                } catch (e: RemoteException) {
                    engine.getLogger().error.logWithTwoValues("Failed to return trigger URIs for app", appId, e)
                }
                return
            }
            14 -> {
                val binder = b as ServiceBinderImpl
                val app = c as zzt
                val status = d as zzaf
                val engine = binder.engine
                engine.ensureReady()
                val appId: String = Preconditions.checkNotNull(app.a)
                val backoffStates = engine.backoffStates
                com.mbridge.msdk.advanced.signal.c_2.w(engine)
                val storage: p8 = engine.storage
                MeasurementEngine.checkRegistered(storage)
                // In this branch, status.a is the queued batch row, status.c is a linked signal
                // row that is used only when it is above zero, and status.b is the upload result
                // code that is compared against m9 values.
                val rowId = status.a
                val signalRowId = status.c
                val uploadStatus = status.b
                storage.l()
                storage.n()
                var batch: QueuedBatch? = null
                var cursor: Cursor? = null
                try {
                    // Reads at most one row, matched by rowid. batch stays null when no row
                    // matches or when the query throws SQLiteException, and the cursor is closed
                    // in either case.
                    cursor = storage.e0().query(
                        "upload_queue",
                        arrayOf(
                            "rowid", "app_id", "measurement_batch", "upload_uri", "upload_headers", "upload_type",
                            "retry_count", "creation_timestamp", "associated_row_id", "last_upload_timestamp",
                        ),
                        "rowid=?",
                        arrayOf(rowId.toString()),
                        null,
                        null,
                        null,
                        "1",
                    )
                    if (cursor!!.moveToFirst()) {
                        batch = storage.N(
                            rowId,
                            Preconditions.checkNotNull(cursor.getString(1)),
                            cursor.getBlob(2),
                            cursor.getString(3),
                            cursor.getString(4),
                            cursor.getInt(5),
                            cursor.getInt(6),
                            cursor.getLong(7),
                            cursor.getLong(8),
                            cursor.getLong(9),
                        )
                    }
                } catch (e: SQLiteException) {
                    val logger = (storage.a as MeasurementHost).logger
                    MeasurementHost.checkLogger(logger)
                    logger.error.logWithTwoValues("Error when querying MeasurementBatch from upload_queue. rowId", rowId, e)
                } finally {
                    cursor?.close()
                }
                if (batch == null) {
                    engine.getLogger().warning.logWithTwoValues("[sgtm] Queued batch doesn't exist. appId, rowId", appId, rowId)
                } else {
                    val destination = batch.destination
                    // A successful upload clears any backoff entry for the batch's destination and
                    // then deletes the queued row through x().
                    if (uploadStatus == m9.SUCCESS.d()) {
                        if (backoffStates.containsKey(destination)) {
                            backoffStates.remove(destination)
                        }
                        val queue: p8 = engine.storage
                        MeasurementEngine.checkRegistered(queue)
                        val deletedRowId: Long = rowId
                        queue.x(deletedRowId)
                        engine.getLogger().verbose.logWithTwoValues(
                            "[sgtm] queued batch deleted after successful client upload. appId, rowId",
                            appId, deletedRowId,
                        )
                        if (signalRowId > 0L) {
                            // The pending Google Signal batch linked to this upload becomes ready to send.
                            val signalStore: p8 = engine.storage
                            MeasurementEngine.checkRegistered(signalStore)
                            val host = signalStore.a as MeasurementHost
                            signalStore.l()
                            signalStore.n()
                            val boxedSignalRowId: Long = signalRowId
                            Preconditions.checkNotNull(boxedSignalRowId)
                            val values = ContentValues()
                            values.put("upload_type", n9.GOOGLE_SIGNAL.d())
                            val clock: Clock = host.clock
                            val logger: MeasurementLogger = host.logger
                            values.put("creation_timestamp", clock.currentTimeMillis())
                            try {
                                // The update only touches the given row if it belongs to this app
                                // and still has the pending type, and it sets creation_timestamp
                                // to the current clock time. A row count other than 1 only logs a
                                // warning. An SQLiteException is logged and rethrown, which skips
                                // scheduleUpload.
                                if (signalStore.e0().update(
                                        "upload_queue",
                                        values,
                                        "rowid=? AND app_id=? AND upload_type=?",
                                        arrayOf(signalRowId.toString(), appId, n9.GOOGLE_SIGNAL_PENDING.d().toString()),
                                    ) != 1
                                ) {
                                    MeasurementHost.checkLogger(logger)
                                    logger.warning.logWithTwoValues(
                                        "Google Signal pending batch not updated. appId, rowId",
                                        appId, boxedSignalRowId,
                                    )
                                }
                            } catch (e: SQLiteException) {
                                MeasurementHost.checkLogger(logger)
                                logger.error.logWithThreeValues(
                                    "Failed to update google Signal pending batch. appid, rowId",
                                    appId, signalRowId, e,
                                )
                                throw e
                            }
                            engine.getLogger().verbose.logWithTwoValues(
                                "[sgtm] queued Google Signal batch updated. appId, signalRowId",
                                appId, signalRowId,
                            )
                            // An upload is scheduled only on this success path, and only when a
                            // linked signal row exists.
                            engine.scheduleUpload(appId)
                        }
                    } else {
                        if (uploadStatus == m9.BACKOFF.d()) {
                            // The first backoff for a destination creates a fresh state, and each
                            // later one increments attempts and recomputes nextRetryTime.
                            var state = backoffStates.get(destination) as BackoffState?
                            if (state == null) {
                                state = BackoffState(engine)
                                backoffStates.put(destination, state)
                            } else {
                                state.attempts++
                                state.nextRetryTime = state.computeNextRetryTime()
                            }
                            val now = engine.getClock().currentTimeMillis()
                            // The log reports this delay in whole seconds, truncated. For example,
                            // a nextRetryTime 45,500 ms ahead is logged as 45.
                            val retryDelay = state.nextRetryTime - now
                            engine.getLogger().verbose.logWithThreeValues(
                                "[sgtm] Putting sGTM server in backoff mode. appId, destination, nextRetryInSeconds",
                                appId, destination, retryDelay / 1000L,
                            )
                        }
                        val queue: p8 = engine.storage
                        MeasurementEngine.checkRegistered(queue)
                        val failedRowId: Long = status.a
                        // Every non-success status, whether it is a backoff or not, ends with B()
                        // being called on the queued row, which the next log describes as raising
                        // its retry count.
                        queue.B(failedRowId)
                        engine.getLogger().verbose.logWithTwoValues(
                            "[sgtm] increased batch retry count after failed client upload. appId, rowId",
                            appId, failedRowId,
                        )
                    }
                }
                return
            }
            15 -> {
                val binder = b as ServiceBinderImpl
                val engine = binder.engine
                engine.ensureReady()
                // The engine must be ready, on its scheduler thread and in a verified state before
                // the arguments are read. A null app or list throws at the checks below, and so
                // does an empty app id.
                engine.scheduler().verifyOnThread()
                engine.verifyState()
                val app = Preconditions.checkNotNull(c as zzt?)
                val properties = Preconditions.checkNotNull(d as List<zzas>?)
                val appId = app.a
                Preconditions.checkNotEmpty(appId)
                // Apps that fail isValidApp are ignored. An app whose h flag is false is
                // initialized instead of having the list stored, and for an app with h set, an
                // empty list does nothing.
                if (MeasurementEngine.isValidApp(app)) {
                    if (!app.h) {
                        engine.initializeApp(app)
                    } else if (!properties.isEmpty()) {
                        val storage: p8 = engine.storage
                        MeasurementEngine.checkRegistered(storage)
                        storage.b0()
                        // The flag is read once per run, so every entry takes the same path:
                        // either the pending store, or a storage row written with W.
                        val usePendingStore = engine.settings().isEnabled(null, FeatureFlags.PENDING_STORE_FLAG)
                        try {
                            for (entry in properties) {
                                if (usePendingStore) {
                                    engine.pendingStore.add(appId, entry.a, entry.b, entry.c)
                                    continue
                                }
                                val entryStorage: p8 = engine.storage
                                MeasurementEngine.checkRegistered(entryStorage)
                                entryStorage.W(entry.c, entry.d, appId, entry.a, entry.b)
                            }
                            // c0 is reached only when every entry was stored without throwing,
                            // while d0 runs in the finally block in every case.
                            val commitStorage: p8 = engine.storage
                            MeasurementEngine.checkRegistered(commitStorage)
                            commitStorage.c0()
                        } finally {
                            val endStorage: p8 = engine.storage
                            MeasurementEngine.checkRegistered(endStorage)
                            endStorage.d0()
                        }
                    }
                }
                return
            }
            16 -> {
                val result = b as AtomicReference<String?>
                // The whole exchange runs while holding result's monitor, which notify() requires.
                // A thread waiting on that monitor cannot resume until this block exits.
                synchronized(result) {
                    try {
                        val client = d as ServiceClient
                        val host = client.host as MeasurementHost
                        val prefs = host.preferences
                        MeasurementHost.checkInitialized(prefs)
                        if (!prefs.consentSettings().isGranted(g8_2.ANALYTICS_STORAGE)) {
                            val logger = host.logger
                            MeasurementHost.checkLogger(logger)
                            logger.debug.log("Analytics storage consent denied; will not get app instance id")
                            val holder = (client.host as MeasurementHost).instanceIdHolder
                            MeasurementHost.checkComponent(holder)
                            holder.cachedId.set(null)
                            val currentPrefs = host.preferences
                            MeasurementHost.checkInitialized(currentPrefs)
                            currentPrefs.appInstanceId.store(null)
                            // Only the denied-consent path and a successful service call write
                            // result. A missing service or a RemoteException leaves its previous
                            // value in place, but the waiter is still woken.
                            result.set(null)
                        } else {
                            val service = client.service
                            if (service != null) {
                                val app = Preconditions.checkNotNull(c as zzt?)
                                result.set(service.getAppInstanceId(app))
                                val appInstanceId = result.get()
                                if (appInstanceId != null) {
                                    val holder = (client.host as MeasurementHost).instanceIdHolder
                                    MeasurementHost.checkComponent(holder)
                                    holder.cachedId.set(appInstanceId)
                                    val currentPrefs = host.preferences
                                    MeasurementHost.checkInitialized(currentPrefs)
                                    currentPrefs.appInstanceId.store(appInstanceId)
                                }
                                client.onServiceCallFinished()
                            } else {
                                val logger = host.logger
                                MeasurementHost.checkLogger(logger)
                                logger.error.log("Failed to get app instance id")
                            }
                        }
                    } catch (e: RemoteException) {
                        val logger = ((d as ServiceClient).host as MeasurementHost).logger
                        MeasurementHost.checkLogger(logger)
                        logger.error.logWithValue(e, "Failed to get app instance id")
                    } finally {
                        // Wakes the thread waiting for the id.
                        (result as java.lang.Object).notify()
                    }
                }
                return
            }
            17 -> {
                a()
                return
            }
            18 -> {
                val client = b as ServiceClient
                val app = c as zzt?
                val signals = d as List<zzas>?
                val host = client.host as MeasurementHost
                val service = client.service
                // Without a bound service, the signals are dropped with an error log.
                if (service == null) {
                    val logger = host.logger
                    MeasurementHost.checkLogger(logger)
                    logger.error.log("Discarding data. Failed to record diagnostic signal.")
                } else {
                    client.checkThread()
                    client.checkInitialized()
                    // When a remote service is in use and its reported version is below 261300,
                    // the signals are dropped with a warning, and the branch returns before the
                    // call.
                    if (client.usesRemoteService()) {
                        val utils = host.utils
                        MeasurementHost.checkInitialized(utils)
                        if (utils.serviceVersion() < 261300) {
                            val logger = host.logger
                            MeasurementHost.checkLogger(logger)
                            logger.warning.log("Discarding data. Service does not support recordDiagnosticSignals.")
                            return
                        }
                    }
                    try {
                        service.recordDiagnosticSignals(app, signals)
                        // onServiceCallFinished runs only after recordDiagnosticSignals returned
                        // without throwing.
                        client.onServiceCallFinished()
                    } catch (e: RemoteException) {
                        val logger = host.logger
                        MeasurementHost.checkLogger(logger)
                        logger.error.logWithValue(e, "Failed to record diagnostic signal, exception")
                    }
                }
                return
            }
            19 -> {
                val client = b as ServiceClient
                val app = c as zzt?
                val status = d as zzaf
                val host = client.host as MeasurementHost
                val service = client.service
                // Follows the same pattern as kind 18 but without the thread, initialization and
                // version checks. On a RemoteException, the batch row from status.a is logged
                // together with the exception.
                if (service == null) {
                    val logger = host.logger
                    MeasurementHost.checkLogger(logger)
                    logger.error.log("[sgtm] Discarding data. Failed to update batch upload status.")
                } else {
                    try {
                        service.updateBatchUploadStatus(app, status)
                        client.onServiceCallFinished()
                    } catch (e: RemoteException) {
                        val logger = host.logger
                        MeasurementHost.checkLogger(logger)
                        logger.error.logWithTwoValues(
                            "[sgtm] Failed to update batch upload status, rowId, exception",
                            status.a, e,
                        )
                    }
                }
                return
            }
            else -> {
                // Logs that the last upload request was processed, then asks the helper's service,
                // cast to JobServiceHost, to finish the job with the given params, which may be
                // null.
                val helper = b as JobServiceHelper
                val logger = c as MeasurementLogger
                val params = d as JobParameters?
                logger.verbose.log("AppMeasurementJobService processed last upload request.")
                ((helper.service as Service) as JobServiceHost).finishJob(params)
                return
            }
        }
    }
}
