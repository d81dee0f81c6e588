/*
 * Reads one device property each time the probe is invoked, with the property chosen by an integer
 * selector. Every branch starts from the app context held by the device info. Branches backed by
 * telephony return null when no telephony manager is available. Results come back untyped, so
 * callers must cast them to the type their selector produces.
 */
package io.bidmachine

import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import io.bidmachine.util.DeviceType
import io.bidmachine.util.DisplayUtils
import io.bidmachine.util.TelephonyUtils

// Reads one device property, picked by selector, from the app context of the device info.
class DeviceInfoProbe(val deviceInfo: DeviceInfo, val selector: Int) : () -> Any? {

    override fun invoke(): Any? = when (selector) {
        0 -> {
            val context = deviceInfo.appContext
            // A failing system service lookup becomes null, so the TV check can still fall through
            // to the leanback feature test.
            val manager = try {
                context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
            } catch (t: Throwable) {
                null
            }
            // Because && binds tighter than ||, the leanback feature test alone is enough to
            // report CTV, even when no manager was obtained.
            if (manager != null && manager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION ||
                context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
            ) {
                DeviceType.CTV
            } else if (context.resources.configuration.smallestScreenWidthDp >= 600) {
                DeviceType.TABLET
            } else {
                DeviceType.PHONE_DEVICE
            }
        }
        1 -> {
            val context = deviceInfo.appContext
            TelephonyUtils.getTelephonyManager(context)?.isNetworkRoaming
        }
        2 -> {
            val context = deviceInfo.appContext
            // This uses the same 600 dp threshold as selector 0 but returns a Boolean, so a CTV
            // with a wide screen also reports true here.
            context.resources.configuration.smallestScreenWidthDp >= 600
        }
        3 -> {
            val context = deviceInfo.appContext
            TelephonyUtils.getTelephonyManager(context)?.networkOperatorName
        }
        4 -> {
            val context = deviceInfo.appContext
            // The operator code is split after its first three characters, so "310260" becomes
            // "310-260". A code of exactly three characters gives "310-", shorter codes give null,
            // and any exception also yields null.
            try {
                TelephonyUtils.getTelephonyManager(context)
                    ?.networkOperator
                    ?.takeIf { it.length >= 3 }
                    ?.let { "${it.substring(0, 3)}-${it.substring(3)}" }
            } catch (e: Exception) {
                null
            }
        }
        5 -> {
            val context = deviceInfo.appContext
            DisplayUtils.getDisplayMetrics(context).density
        }
        // Unlike selector 5, this reads display metrics straight from the context resources rather
        // than through DisplayUtils.
        6 -> deviceInfo.appContext.resources.displayMetrics.densityDpi
        7 -> {
            val context = deviceInfo.appContext
            TelephonyUtils.getTelephonyManager(context)?.simOperatorName
        }
        else -> {
            val context = deviceInfo.appContext
            TelephonyUtils.getTelephonyManager(context)?.simCountryIso
        }
    }
}
