package io.bidmachine

import android.content.Context

/** The device the SDK runs on, read through the application context. */
class DeviceInfo(context: Context) {
    @JvmField val appContext: Context = context.applicationContext ?: context
}
