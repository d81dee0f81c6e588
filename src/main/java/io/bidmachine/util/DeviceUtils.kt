@file:JvmName("DeviceUtils")

package io.bidmachine.util

import android.content.Context
import android.content.SharedPreferences
import android.telephony.TelephonyManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray

/** The device classes an ad request reports. */
enum class DeviceType { PHONE_DEVICE, TABLET, CTV }

object TelephonyUtils {
    /** The telephony service, or null where the device has none or the lookup fails. */
    @JvmStatic
    fun getTelephonyManager(context: Context): TelephonyManager? =
        runCatching { context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager }.getOrNull()
}

object Utils {
    @JvmStatic
    fun getLong(prefs: SharedPreferences, key: String, defValue: Long): Long =
        runCatching { prefs.getLong(key, defValue) }.getOrDefault(defValue)

    @JvmStatic
    fun putLong(prefs: SharedPreferences, key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    @JvmStatic
    fun getString(prefs: SharedPreferences, key: String): String? = runCatching { prefs.getString(key, null) }.getOrNull()

    @JvmStatic
    fun putString(prefs: SharedPreferences, key: String, value: String?) = prefs.edit().putString(key, value).apply()

    @JvmStatic
    fun getInt(prefs: SharedPreferences, key: String, defValue: Int): Int =
        runCatching { prefs.getInt(key, defValue) }.getOrDefault(defValue)

    @JvmStatic
    fun toList(array: JSONArray): List<Any?> = (0 until array.length()).map { array.opt(it) }

    @JvmStatic
    fun toJsonArray(values: Collection<*>): JSONArray = JSONArray(values)

    /** Reads a number (or numeric string) as a Long, else the default. */
    @JvmField
    val longConverter = ValueConverter { value, defValue ->
        (value as? Number)?.toLong() ?: (value as? String)?.toLongOrNull() ?: defValue
    }

    fun interface ValueConverter {
        fun convert(value: Any?, defValue: Long?): Long?
    }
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
