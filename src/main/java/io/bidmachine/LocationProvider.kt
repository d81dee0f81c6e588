/*
 * Builds one value derived from the context on each invocation, picked by an integer selector.
 * Selector 0 looks up the last known location and yields null when coarse location permission is
 * missing or any step fails. Other selectors create rendering objects, privacy views or a drop
 * store file under the cache directory. Nothing is cached, so every call repeats the lookup or
 * creates a fresh object.
 */
package io.bidmachine

import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Build
import io.bidmachine.internal.ContextUtils
import io.bidmachine.rendering.RenderingFactory
import io.bidmachine.rendering.internal.view.PrivacyClickListener
import io.bidmachine.rendering.internal.view.privacy.PrivacyIconView
import io.bidmachine.rendering.internal.view.privacy.PrivacyLayout
import tracer.DropStore

/**
 * Produces one context-based value, picked by [selector]: the last known location,
 * rendering objects, privacy views or the drop store in the cache directory.
 */
class LocationProvider(val context: Context, val selector: Int) : () -> Any? {
    override fun invoke(): Any? = when (selector) {
        0 -> {
            // An error during the permission check becomes null, which skips the lookup just as a
            // denial does.
            val permissionGranted = try {
                context.checkPermission(
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.os.Process.myPid(),
                    android.os.Process.myUid(),
                ) == PackageManager.PERMISSION_GRANTED
            } catch (t: Throwable) {
                null
            }
            if (permissionGranted == true) {
                try {
                    val manager = try {
                        context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                    } catch (t: Throwable) {
                        null
                    }
                    if (manager != null) {
                        // From API 34 the fused provider is queried directly. Earlier versions
                        // take the best provider for an empty Criteria without requiring it to be
                        // enabled, and a null result leaves the whole value null.
                        val provider =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                LocationManager.FUSED_PROVIDER
                            } else {
                                manager.getBestProvider(Criteria(), false)
                            }
                        provider?.let { p ->
                            val lastLocation = manager.getLastKnownLocation(p)
                            if (lastLocation != null) {
                                lastLocation
                            } else {
                                // Fall back to any other provider that has a last known location.
                                val allProviders = manager.allProviders
                                // When the provider list has one entry or fewer, the branch gives
                                // null without probing further.
                                if (allProviders.size > 1) {
                                    var result: Location? = null
                                    // Providers are walked in list order, skipping null entries
                                    // and the provider already tried. The loop stops at the first
                                    // non-null location, so a later provider with a newer fix is
                                    // never considered.
                                    for (anyProvider in allProviders) {
                                        if (anyProvider != null && anyProvider != p) {
                                            result = manager.getLastKnownLocation(anyProvider)
                                            if (result != null) break
                                        }
                                    }
                                    result
                                } else {
                                    null
                                }
                            }
                        }
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    // A SecurityException or any other exception from the location calls yields
                    // null instead of propagating.
                    null
                }
            } else {
                null
            }
        }
        1 -> ContextUtils.getRenderingSource(context)
        2 -> {
            RenderingFactory.initialized
            // A new rendering source is obtained here rather than reusing one produced by selector
            // 1.
            RenderingFactory.createLoader(ContextUtils.getRenderingSource(context))
        }
        3 -> PrivacyIconView(context).apply {
            // Each icon gets its own new click listener, so every call returns an independent
            // clickable view.
            setOnClickListener(PrivacyClickListener())
        }
        4 -> PrivacyLayout(context)
        else -> DropStore(
            context.cacheDir.resolve("tracer-lite-" + "ru.rustore.sdk.pay").resolve("drops.json")
        )
    }
}
