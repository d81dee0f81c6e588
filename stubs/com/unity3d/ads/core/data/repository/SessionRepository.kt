// Stands in for the Unity Ads SDK's session repository: only the feature flags read here, all
// off by default (no server config is fetched).
package com.unity3d.ads.core.data.repository

class FeatureFlags(@JvmField val recoverFullscreenDisplayEnabled: Boolean = false)

open class SessionRepository {
    @Volatile private var flags = FeatureFlags()
    fun getFeatureFlags() = flags
    fun setFeatureFlags(value: FeatureFlags) { flags = value }
}

/** Stands in for the Unity Ads SDK's focus repository (which activity has focus). */
open class FocusRepository

/** Stands in for the Unity Ads SDK's orientation repository. */
open class OrientationRepository
