@file:JvmName("DeviceUtils")

package io.bidmachine.util

import android.content.Context
import android.content.SharedPreferences
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The device classes an ad request reports. */
enum class DeviceType { PHONE_DEVICE, TABLET, CTV }

object TelephonyUtils {
    /** The telephony service, or null where the device has none or the lookup fails. */
    @JvmStatic
    fun getTelephonyManager(context: Context): TelephonyManager? =
        runCatching { context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager }.getOrNull()
}

object DisplayUtils {
    @JvmStatic
    fun getDisplayMetrics(context: Context): DisplayMetrics = context.resources.displayMetrics

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * getDisplayMetrics(context).density + 0.5f).toInt()
}

object Utils {
    @JvmStatic
    fun getLong(prefs: SharedPreferences, key: String, defValue: Long): Long =
        runCatching { prefs.getLong(key, defValue) }.getOrDefault(defValue)

    @JvmStatic
    fun putLong(prefs: SharedPreferences, key: String, value: Long) = prefs.edit().putLong(key, value).apply()
}

/** The dispatchers SDK work runs on: background [dispatcher], [primary] for I/O, [secondary] for the main thread. */
class DispatcherSet(
    private val background: CoroutineDispatcher,
    private val io: CoroutineDispatcher,
    private val main: CoroutineDispatcher,
) {
    fun dispatcher() = background
    fun primary() = io
    fun secondary() = main

    companion object {
        @JvmField
        val DEFAULT = DispatcherSet(Dispatchers.Default, Dispatchers.IO, Dispatchers.Main)
    }
}
