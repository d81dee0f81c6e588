package io.bidmachine

import android.content.Context
import android.os.Build

/** The device the SDK runs on, read through the application context. */
class DeviceInfo(context: Context) {
    @JvmField val appContext: Context = context.applicationContext ?: context

    /** Manufacturer and model, as requests report the device. */
    fun getModel(): String = Build.MANUFACTURER + " " + Build.MODEL

    /** The hardware version. */
    fun getHWV(): String = Build.HARDWARE
}
