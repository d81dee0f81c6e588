package io.bidmachine.internal

import android.content.SharedPreferences
import android.util.Base64

/** How much of one kind of data may leave the device; declared from least to most strict. */
enum class AccessMode { PASS, MASK, BLOCK }

/** The privacy regimes whose restrictions are checked. */
enum class RestrictionScope { CCPA, COPPA, GDPR, NON_PERSONALIZED_TRAFFIC }

/** Why data is restricted; NONE when nothing restricts it. */
enum class RestrictionReason { NONE, CCPA_OPT_OUT, COPPA, GDPR_NO_CONSENT, NON_PERSONALIZED }

/** What may be sent of each kind of data; the defaults are the strictest. */
data class RestrictionPolicy(
    val networksRestriction: AccessMode = AccessMode.BLOCK,
    val payloadRestriction: AccessMode = AccessMode.BLOCK,
    val supplyIdRestriction: AccessMode = AccessMode.BLOCK,
    val storeUrlRestriction: AccessMode = AccessMode.BLOCK,
    val bundleRestriction: AccessMode = AccessMode.BLOCK,
)

/** Privacy values the publisher set explicitly; null where it set none. */
class PrivacyRestrictions(
    @JvmField var subjectToGdpr: Boolean?,
    @JvmField var hasConsent: Boolean?,
    @JvmField var consentString: String?,
    @JvmField var coppa: Boolean?,
    @JvmField var usPrivacyString: String?,
    @JvmField var gppString: String?,
    @JvmField var gppSid: List<Int>?,
    @JvmField var nonPersonalizedTraffic: Boolean?,
)

/** Consent values stored by a consent platform (IAB keys). */
class Consent(
    @JvmField val consentString: String?,
    @JvmField val subjectToGdpr: Boolean?,
    @JvmField val tcString: String?,
    @JvmField val gdprApplies: Boolean?,
    @JvmField val usPrivacyString: String?,
    @JvmField val gppString: String?,
    @JvmField val gppSid: List<Int>?,
) {
    /** The TCF v2 core string read once: whether purpose 1 (store and access information) has consent. */
    val tcfConsent: Lazy<TcfConsent?> = lazy {
        runCatching {
            val core = Base64.decode(tcString!!.substringBefore('.'), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            // Purpose consents start at bit 152 of the core segment.
            TcfConsent(core[PURPOSES_BIT / 8].toInt() and (0x80 ushr (PURPOSES_BIT % 8)) != 0)
        }.getOrNull()
    }

    class TcfConsent(@JvmField val hasConsent: Boolean?)

    private companion object {
        const val PURPOSES_BIT = 152
    }
}

/** The privacy state the SDK reads: explicit restrictions and where stored consent comes from. */
class PrivacyManager {
    var restrictions: PrivacyRestrictions = PrivacyRestrictions(null, null, null, null, null, null, null, null)
    var preferencesSource: PreferencesSource? = null

    class PreferencesSource(@JvmField val preferences: SharedPreferences)

    companion object {
        @JvmField
        val scopes: List<RestrictionScope> = RestrictionScope.values().toList()
    }
}

/** Reports the restriction state of one session. */
class RestrictionReporter(@JvmField val sessionId: String?)

/** The privacy state resolved for a session: inputs, reasons and the merged policy. */
class RestrictionSnapshot(
    @JvmField val sessionId: String?,
    @JvmField val strictness: RestrictionStrictness,
    @JvmField val restrictions: PrivacyRestrictions,
    @JvmField val consent: Consent,
    @JvmField val reasons: List<RestrictionReason>,
    @JvmField val policy: RestrictionPolicy,
    @JvmField val resolver: Any?,
    @JvmField val reporter: RestrictionReporter,
)
