package ru.rustore.sdk.pay.internal

import android.content.Context

/** Where the pay SDK runs; SdkInfoProvider reads the SDK type from the app's config. */
class SdkEnvironment
class SdkOptions
class SdkConfigSource(@JvmField val context: Context)
data class SdkInfo(val sdkType: String)
