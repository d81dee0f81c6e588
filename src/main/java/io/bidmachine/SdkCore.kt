/*
 * Keeps the process-wide SDK state in one lazily created instance and turns privacy signals and
 * the server's init response into settings that other SDK code reads. The companion's init runs
 * once per process: it registers activity tracking, starts analytics and reads device signals on
 * the executor. applyInitResponse copies the endpoint, trackers, timeouts, token and cache
 * settings into shared holders, then hands the chosen strictness to an AnalyticsInitializer.
 * buildRestrictionState merges explicit restrictions with IAB values stored in shared preferences
 * into one RestrictionSnapshot, and resolveRestrictions supplies it the strictness saved in
 * preferences. Bootup time and history are cached in fields after their first read.
 */
package io.bidmachine

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import com.explorestack.protobuf.Struct
import com.explorestack.protobuf.Value
import com.google.android.gms.internal.measurement.ze
import concurrency.SdkExecutor
import events.EventConfigProvider
import io.bidmachine.analytics.BidMachineAnalytics
import io.bidmachine.core.Logger
import io.bidmachine.core.ThreadUtils
import io.bidmachine.iab.mraid.MraidSettings
import io.bidmachine.iab.vast.VastSettings
import io.bidmachine.internal.AccessMode
import io.bidmachine.internal.Consent
import io.bidmachine.internal.PrivacyManager
import io.bidmachine.internal.PrivacyRestrictions
import io.bidmachine.internal.RestrictionPolicy
import io.bidmachine.internal.RestrictionReason
import io.bidmachine.internal.RestrictionReporter
import io.bidmachine.internal.RestrictionScope
import io.bidmachine.internal.RestrictionSnapshot
import io.bidmachine.internal.RestrictionStrictness
import io.bidmachine.media3.exoplayer.hls.k_2
import io.bidmachine.protobuf.AdCachePlacementControl
import io.bidmachine.protobuf.AdExtension
import io.bidmachine.protobuf.InitResponse
import io.bidmachine.protobuf.TokenConfiguration
import io.bidmachine.protobuf.sdk.RestrictionMode
import io.bidmachine.util.Utils
import org.json.JSONArray
import preferences.SdkPreferences
import java.util.ArrayList
import java.util.EnumMap
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs

/**
 * The constructor is private, so getInstance is the only way to get an instance and every field
 * below is shared by all callers in the process.
 */
class SdkCore private constructor() {

    var client: SdkClient? = null

    var context: Context? = null

    var appKey: String? = null
    var publisher: Publisher? = null
    var sdkFlag = false

    /**
     * Callbacks waiting for initialization to finish. notifyInitializationFinished posts each
     * non-null one and then empties the set. Being a copy-on-write set, it can be added to while
     * it is being iterated, and it holds each callback at most once.
     */
    val initCallbacks = CopyOnWriteArraySet<InitializationCallback?>()
    val initializing = AtomicBoolean(false)
    /**
     * notifyInitializationFinished sets this before it clears initializing.
     */
    val initialized = AtomicBoolean(false)

    /**
     * applyInitResponse writes the event configuration here, and eventConfigProvider is built on
     * this same holder.
     */
    val eventConfigHolder = k_2(null as AdExtension.EventConfiguration?)
    val eventConfigProvider: EventConfigProvider = EventConfigProvider(eventConfigHolder)
    /**
     * Every explicit restriction starts as null. Until one is set, US privacy and GDPR
     * applicability fall back to the values read from preferences, and COPPA and non-personalized
     * traffic count as not restricted, because they are checked with == true.
     */
    val consentSource: PrivacyManager = PrivacyManager().apply {
        restrictions = PrivacyRestrictions(null, null, null, null, null, null, null, null)
    }
    /**
     * Starts with one price floor of 0.01 under a random UUID key.
     */
    val priceFloorParams: PriceFloorParams =
        PriceFloorParams().addPriceFloor(UUID.randomUUID().toString(), 0.01)
    val appParams: AppParams = AppParams(AppParamsSource())
    val deviceParams: DeviceParams = DeviceParams(DeviceConnectionParams())
    val sessionParams: SessionParams = SessionParams()
    val networkRegistry: NetworkRegistry = NetworkRegistry(1)
    val eventTrackers: EnumMap<TrackEventType, Any> = EnumMap(TrackEventType::class.java)
    val listeners: CopyOnWriteArrayList<Any> = CopyOnWriteArrayList()
    val atomicFlags: ze = ze().apply { a = AtomicBoolean(false) }
    val deviceIdentifiers: DeviceIdStore = DeviceIdStore()
    val executor: SdkExecutor = SdkExecutor(22)
    val assetCacheInitializer = BidMachineAssetCacheInitializer()
    val installInfoProvider = InstallInfoProvider()
    var targetingParams: TargetingParams = TargetingParams()

    init {
        CustomParams()
    }

    /**
     * Both timeouts stay 0 until applyInitResponse copies them from the server response.
     */
    var adRequestTmax: Int = 0
    var adNetworksLoadingTimeout: Int = 0

    var timeStamp: Long = 0

    /**
     * 0 means not yet computed. getBootupTime fills it on its first call and returns it from then
     * on.
     */
    var bootupTimeCache: Long = 0L
    /**
     * Null until getBootupHistory first builds the list. After that, the same list is returned on
     * every call.
     */
    var bootupHistoryCache: ArrayList<Long>? = null

    val refreshTask: CallbackAdapter = CallbackAdapter(this, 7)

    /**
     * Builds the snapshot in four steps. It reads consent from preferences, maps each privacy
     * scope to a reason, maps each remaining reason to a policy for the given strictness, and
     * merges those policies field by field. Example: the US privacy string "1YYN" gives
     * CCPA_OPT_OUT. If every other scope gives NONE, only CCPA_OPT_OUT remains, and it maps to an
     * all-PASS policy.
     */
    fun buildRestrictionState(strictness: RestrictionStrictness?): RestrictionSnapshot {
        val source = consentSource
        val restrictions = source.restrictions
        val sessionId = SessionManager.get().getSessionId()

        val preferencesSource = source.preferencesSource
        // With no preferences source, every consent value is null, so only the explicit
        // restrictions can trigger CCPA or GDPR.
        val consent = if (preferencesSource == null) {
            Logger.instance.log("PrivacyManager") {
                "Privacy preferences are not initialized"
            }
            Consent(null, null, null, null, null, null, null)
        } else {
            val preferences = preferencesSource.preferences as SharedPreferences
            val consentString = Utils.getString(preferences, "IABConsent_ConsentString")
            // "1" gives true, any other stored string gives false, and a missing key gives null.
            val subjectToGdpr =
                Utils.getString(preferences, "IABConsent_SubjectToGDPR")?.let { it == "1" }
            val tcString = Utils.getString(preferences, "IABTCF_TCString")
            // The flag is read through preferences.all so that it can be stored as either an Int
            // or a Long. For example, a stored Long 1 becomes 1. Any other type, or any exception,
            // gives null.
            val gdprAppliesValue: Int? = try {
                if (preferences.contains("IABTCF_gdprApplies")) {
                    when (val value = preferences.all["IABTCF_gdprApplies"]) {
                        is Int -> value
                        is Long -> value.toInt()
                        else -> null
                    }
                } else {
                    null
                }
            } catch (e: Throwable) {
                null
            }
            // Only 0 and 1 are valid values of the flag
            val gdprApplies = gdprAppliesValue
                ?.takeIf { it == 0 || it == 1 }
                ?.let { it == 1 }
            val usPrivacyString = Utils.getString(preferences, "IABUSPrivacy_String")
            val gppString = Utils.getString(preferences, "IABGPP_HDR_GppString")
            // Splits on underscores and drops the parts that are not numbers. For example, "2_6"
            // gives [2, 6], "7_x" gives [7], and an empty string gives an empty list.
            val gppSid = Utils.getString(preferences, "IABGPP_GppSID")
                ?.split("_")
                ?.takeIf { it.isNotEmpty() }
                ?.mapNotNull { it.toIntOrNull() }
            Consent(
                consentString,
                subjectToGdpr,
                tcString,
                gdprApplies,
                usPrivacyString,
                gppString,
                gppSid
            )
        }

        // Produces one reason for each scope, in the order that PrivacyManager.scopes lists them.
        val snapshot = PrivacyManager.scopes.map { restriction ->
            when (restriction) {
                RestrictionScope.CCPA -> {
                    // An explicit US privacy string takes precedence over the stored one. Only a
                    // string of exactly four characters counts: "1YYN" opts out, while "1YY" gives
                    // NONE.
                    val usPrivacyString =
                        restrictions.usPrivacyString ?: consent.usPrivacyString
                    // The third character of the US privacy string is the opt-out flag
                    if (usPrivacyString != null &&
                        usPrivacyString.length == 4 &&
                        usPrivacyString[2].equals('Y', ignoreCase = true)
                    ) {
                        RestrictionReason.CCPA_OPT_OUT
                    } else {
                        RestrictionReason.NONE
                    }
                }

                RestrictionScope.COPPA ->
                    if (restrictions.coppa == true) RestrictionReason.COPPA else RestrictionReason.NONE

                RestrictionScope.GDPR -> {
                    // Only the explicit restriction or IABTCF_gdprApplies decides whether GDPR
                    // applies. The IABConsent_SubjectToGDPR value read above is not consulted
                    // here.
                    val subjectToGdpr = restrictions.subjectToGdpr ?: consent.gdprApplies

                    if (subjectToGdpr != true) {
                        RestrictionReason.NONE
                    } else {
                        // An explicit consent flag decides on its own. Without one, the TCF
                        // consent is used, and a missing TCF answer counts as no consent.
                        val applicable = restrictions.hasConsent
                        if (applicable != null) {
                            if (applicable) RestrictionReason.NONE else RestrictionReason.GDPR_NO_CONSENT
                        } else {
                            val hasConsent = consent.tcfConsent.value?.hasConsent

                            if (hasConsent == null) {
                                RestrictionReason.GDPR_NO_CONSENT
                            } else if (hasConsent) {
                                RestrictionReason.NONE
                            } else {
                                RestrictionReason.GDPR_NO_CONSENT
                            }
                        }
                    }
                }

                RestrictionScope.NON_PERSONALIZED_TRAFFIC ->
                    if (restrictions.nonPersonalizedTraffic == true) {
                        RestrictionReason.NON_PERSONALIZED
                    } else {
                        RestrictionReason.NONE
                    }
            }
        }

        // Removes repeated reasons, then removes NONE unless it is the only reason left. For
        // example, [NONE, COPPA, NONE, NONE] becomes [COPPA], and [NONE, NONE] stays [NONE].
        val distinctReasons = snapshot.distinct()
        val scopes = (distinctReasons - RestrictionReason.NONE)
            .takeIf { it.isNotEmpty() }
            ?: distinctReasons

        // An unknown or missing strictness is treated as STRICT.
        val effectiveStrictness = strictness ?: RestrictionStrictness.STRICT

        // If no reasons remain, a single NONE is used, so at least one policy always enters the
        // merge.
        val states = scopes.ifEmpty { listOf(RestrictionReason.NONE) }.map { scope ->
            when (scope) {
                RestrictionReason.COPPA -> when (effectiveStrictness) {
                    RestrictionStrictness.STRICT -> RestrictionPolicy()
                    RestrictionStrictness.MODERATE -> {
                        val mode = AccessMode.MASK
                        RestrictionPolicy(mode, mode, mode, mode, mode)
                    }

                    RestrictionStrictness.OPEN -> {
                        val mode = AccessMode.PASS
                        RestrictionPolicy(mode, mode, mode, mode, mode)
                    }
                }

                RestrictionReason.GDPR_NO_CONSENT, RestrictionReason.NON_PERSONALIZED -> when (effectiveStrictness) {
                    RestrictionStrictness.STRICT -> {
                        val mode = AccessMode.PASS
                        RestrictionPolicy(
                            payloadRestriction = mode,
                            supplyIdRestriction = mode,
                            storeUrlRestriction = mode,
                        )
                    }

                    RestrictionStrictness.MODERATE -> {
                        val nonPersonalized = AccessMode.MASK
                        val pass = AccessMode.PASS
                        RestrictionPolicy(nonPersonalized, pass, pass, pass, nonPersonalized)
                    }

                    RestrictionStrictness.OPEN -> {
                        val pass = AccessMode.PASS
                        RestrictionPolicy(pass, pass, pass, pass, pass)
                    }
                }

                RestrictionReason.CCPA_OPT_OUT, RestrictionReason.NONE -> {
                    val pass = AccessMode.PASS
                    RestrictionPolicy(pass, pass, pass, pass, pass)
                }
            }
        }

        // The strictest mode of each field wins
        val pass = AccessMode.PASS
        // maxOf compares AccessMode values by their enum declaration order, one field at a time.
        // Because the fold starts from an all-PASS policy, a lone NONE reason gives all PASS.
        val merged =
            states.fold(RestrictionPolicy(pass, pass, pass, pass, pass)) { acc, candidate ->
                RestrictionPolicy(
                    maxOf(acc.networksRestriction, candidate.networksRestriction),
                    maxOf(acc.payloadRestriction, candidate.payloadRestriction),
                    maxOf(acc.supplyIdRestriction, candidate.supplyIdRestriction),
                    maxOf(acc.storeUrlRestriction, candidate.storeUrlRestriction),
                    maxOf(acc.bundleRestriction, candidate.bundleRestriction),
                )
            }
        // The resolver receives the merged policy along with the raw restrictions and consent, so
        // callers can check both.
        val resolver = DataRestrictionsImpl(merged, restrictions, consent)

        return RestrictionSnapshot(
            sessionId,
            effectiveStrictness,
            restrictions,
            consent,
            scopes,
            merged,
            resolver,
            RestrictionReporter(sessionId)
        )
    }

    /**
     * Applies the server settings in order. The trackers are cleared before they are refilled, so
     * trackers from an earlier response are dropped. Token configurations are emptied even when
     * the list is null, and entries of an unknown format are skipped. Placement controls are
     * replaced only when the map is present. The VAST cache size changes only when the
     * interstitial and rewarded sizes add up to more than 5: 3 + 4 sets 7, while 2 + 3 leaves the
     * previous value. Analytics start last, after every setting above has been applied.
     */
    fun applyInitResponse(
        sessionId: String?,
        response: InitResponse,
        initSessionId: String?
    ) {
        UrlProvider.setAuctionUrlFromInit(response.getEndpoint())
        eventTrackers.clear()
        TrackEventParser.fill(eventTrackers, response.getEventList())

        val eventConfig = response.getEventConfiguration()
        // A response that carries the default instance is stored as null.
        eventConfigHolder.b =
            if (eventConfig == AdExtension.EventConfiguration.getDefaultInstance()) null else eventConfig

        SessionManager.get().setSessionResetAfter(response.getSessionResetAfter())
        adRequestTmax = response.getAdRequestTmax()
        adNetworksLoadingTimeout = response.getAdNetworksLoadingTimeout()
        SdkPreferences.showWithoutInternet = response.getShowWithoutInternet()

        val tokenConfigurationsList: List<TokenConfiguration>? = response.getTokenConfigurationsList()
        val tokenConfigurations = BidTokenManager.tokenConfigurations
        tokenConfigurations.clear()
        if (tokenConfigurationsList != null) {
            for (configuration in tokenConfigurationsList) {
                val format = AdFormat.byRemoteName(configuration.getType()) ?: continue
                tokenConfigurations[format] = configuration
            }
        }

        val adCachePlacementControlMap: Map<String, AdCachePlacementControl>? =
            response.getAdCachePlacementControlMap()
        adCachePlacementControlMap?.let {
            val placementControls = AdResponseManager.placementControls
            placementControls.clear()
            placementControls.putAll(it)

            val interstitialCacheSize =
                it[AdsType.Interstitial.getName()]?.getMaxCacheSize() ?: 0
            val rewardedCacheSize = it[AdsType.Rewarded.getName()]?.getMaxCacheSize() ?: 0
            val maxCacheSize = interstitialCacheSize + rewardedCacheSize

            if (maxCacheSize > 5 && maxCacheSize > 0) {
                VastSettings.maxCacheSize = maxCacheSize
            }
        }

        val internal: Struct = response.getExtras().getInternal()
        // Set to null unless the mraid_js field holds a string.
        MraidSettings.jsSource = internal.fieldsMap["mraid_js"]
            ?.takeIf { obj: Value -> obj.hasStringValue() }
            ?.stringValue

        // A restriction mode that is not listed here gives null.
        val strictness = when (response.getRestrictionMode()) {
            RestrictionMode.RESTRICTION_MODE_STRICT -> RestrictionStrictness.STRICT
            RestrictionMode.RESTRICTION_MODE_MODERATE -> RestrictionStrictness.MODERATE
            RestrictionMode.RESTRICTION_MODE_OPEN -> RestrictionStrictness.OPEN
            else -> null
        }

        ThreadUtils.execute(context, AnalyticsInitializer(this, sessionId, response, initSessionId, strictness))
    }

    /**
     * A missing key reads as -1. If no RestrictionStrictness has the stored code, null is passed
     * on, and buildRestrictionState treats null as STRICT.
     */
    fun resolveRestrictions(context: Context): RestrictionSnapshot {
        val strictnessId = Utils.getInt(SdkPreferences.get(context), "restriction_mode", -1)

        val strictness = RestrictionStrictness.values().firstOrNull { candidate ->
            candidate.code == strictnessId
        }

        return buildRestrictionState(strictness)
    }

    /**
     * Reuses the cached id unless it is null or empty. Otherwise it calls obtainBMIFV and caches
     * the result, so a null or empty result leads to a new lookup on the next call.
     */
    fun getDeviceIdentifier(context: Context): String? {
        val identifiers = deviceIdentifiers
        return (identifiers.cachedId
            .takeIf { !it.isNullOrEmpty() }
            ?: BidMachineSharedPreferenceKt.obtainBMIFV(context, identifiers.config)
                .also { identifiers.cachedId = it })
    }

    /**
     * Returns bootup times with the newest first and caches the list for later calls. It is
     * written back to preferences only when the current bootup time is not already first.
     */
    fun getBootupHistory(context: Context): List<Long> {
        bootupHistoryCache?.let { return it }

        val bootupTime = getBootupTime(context)
        val preferences = SdkPreferences.get(context)
        val historyJson = Utils.getString(preferences, "last_bootup_history")

        val history: ArrayList<Long> =
            if (historyJson.isNullOrEmpty()) {
                arrayListOf()
            } else {
                // Malformed JSON gives an empty history, and entries that longConverter cannot
                // turn into a Long are dropped.
                runCatching {
                    Utils.toList(JSONArray(historyJson))
                        .mapNotNull { item ->
                            Utils.longConverter.convert(item, null) as Long?
                        }
                        .toCollection(ArrayList())
                }.getOrDefault(
                    arrayListOf()
                )
            }

        // When the stored list already starts with the current bootup time, it is returned without
        // writing.
        return if (history.isNotEmpty() && history[0] == bootupTime) {
            history
        } else {
            // The current time goes first, then older entries until the set holds 100. The
            // LinkedHashSet keeps insertion order and drops duplicates. For example, a stored [B1,
            // B0] at a new boot B2 becomes [B2, B1, B0].
            LinkedHashSet<Long>().apply {
                add(bootupTime)

                for (value in history) {
                    if (size >= MAX_BOOTUP_HISTORY_SIZE) {
                        break
                    }

                    add(value)
                }
            }.let { updatedHistory ->
                ArrayList(updatedHistory).also {
                    Utils.putString(preferences, "last_bootup_history", Utils.toJsonArray(it).toString())
                }
            }
        }.also { history ->
            bootupHistoryCache = history
        }
    }

    /**
     * Computes the boot moment as wall-clock time minus elapsed realtime. The stored value is kept
     * while the two differ by at most 3000 ms, so small clock jitter within the same boot gives a
     * stable value. For example, stored 1,000,000 and computed 1,002,500 keeps the stored value,
     * while computed 1,004,000 replaces it.
     */
    fun getBootupTime(context: Context): Long {
        val cachedBootupTime = bootupTimeCache
        if (cachedBootupTime != 0L) {
            return cachedBootupTime
        }

        val preferences = SdkPreferences.get(context)
        var bootupTime = Utils.getLong(preferences, "last_bootup_time", 0L)
        val currentBootupTime =
            System.currentTimeMillis() - SystemClock.elapsedRealtime()

        if (abs(bootupTime - currentBootupTime) > 3000L) {
            Utils.putLong(preferences, "last_bootup_time", currentBootupTime)
            bootupTime = currentBootupTime
        }

        bootupTimeCache = bootupTime
        return bootupTime
    }

    /**
     * Marks the SDK initialized before posting the callbacks, then empties the set so that each
     * callback runs once.
     */
    fun notifyInitializationFinished() {
        Logger.d("Notify initialization finished")
        initialized.set(true)
        initializing.set(false)

        initCallbacks.forEach { callback ->
            if (callback == null) {
                return@forEach
            }

            // Each callback is posted through ThreadUtils rather than called here.
            ThreadUtils.post(CallbackRunner(callback, 4))
        }

        initCallbacks.clear()
    }

    companion object {
        /**
         * The maximum number of entries kept by getBootupHistory, counting the current bootup.
         */
        private const val MAX_BOOTUP_HISTORY_SIZE: Int = 100

        /**
         * Volatile so that the unlocked read in getInstance sees an instance that has been fully
         * published. The null check is repeated inside the lock so that only one instance is ever
         * created.
         */
        @Volatile
        @JvmField
        var instance: SdkCore? = null
        val initStarted = AtomicBoolean(false)

        /**
         * Sets up the logger the first time the companion is used, before any instance exists.
         */
        init {
            Logger.handler = LogHandler(13)
            Logger.setLevel(Logger.defaultLevel)
        }

        fun getInstance(): SdkCore =
            instance ?: synchronized(SdkCore::class.java) {
                instance ?: SdkCore().also { instance = it }
            }

        /**
         * Runs only on the first call in the process. Later calls return at once, even if the
         * first call failed partway. Each step is wrapped in runCatching so that one failure does
         * not stop the later steps. Activity tracking has its own flag and is registered only when
         * the application context is an Application.
         */
        fun init(context: Context) {
            if (!initStarted.compareAndSet(false, true)) {
                return
            }

            runCatching {
                if (LifecycleRegistration.registered.compareAndSet(false, true)) {
                    runCatching {
                        val applicationContext = context.applicationContext
                        if (applicationContext is Application) {
                            applicationContext.registerActivityLifecycleCallbacks(ActivityTracker())
                        }
                    }.onFailure {
                        Logger.i(it)
                    }
                }
            }

            runCatching {
                BidMachineAnalytics.initialize(context)
            }

            // Device signals are read once in the background: advertising data, install info and
            // the app set id.
            val appContext = context.applicationContext ?: context
            // The three loads run one after another inside a single executor task, in this order.
            getInstance().executor.execute {
                AdvertisingIdHelper.loadAdvertisingData(appContext)
                StartupTask(0, appContext, getInstance().installInfoProvider).execute()
                StartupTask(1, appContext, getInstance().atomicFlags).execute()
            }
        }
    }
}
