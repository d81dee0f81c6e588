package ru.rustore.sdk.core.util

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.content.pm.ResolveInfo

/** The store app's package: only its services are bound. */
private const val STORE_PACKAGE_NAME = "ru.vk.store"

/** The first resolved service that belongs to the store app, or null when there is none. */
public fun List<ResolveInfo>.findRuStoreServiceComponentName(): ComponentName? =
    firstOrNull { it.serviceInfo?.packageName == STORE_PACKAGE_NAME }
        ?.serviceInfo?.let { ComponentName(it.packageName, it.name) }

/** Unbinds, ignoring the error Android raises when the connection is no longer bound. */
public fun Context.unbindServiceSafely(connection: ServiceConnection) {
    try {
        unbindService(connection)
    } catch (_: IllegalArgumentException) {
    }
}
