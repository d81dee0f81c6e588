/*
 * Reads the running app's own version code from the package manager and wraps it in VersionCode.
 */
package ru.rustore.sdk.install.identifier.internal.data

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import ru.rustore.sdk.install.identifier.internal.domain.VersionCode

internal class CurrentVersionRepository(private val context: Context) {

    private fun getPackageInfo(packageManager: PackageManager, packageName: String): PackageInfo {
        // API 33 and later take the flags-object overload; older releases use the integer-flags
        // form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L))
        } else {
            packageManager.getPackageInfo(packageName, 0)
        }
    }

    /**
     * Any failure, such as the package lookup throwing, is swallowed and yields null instead of a
     * version code.
     */
    fun get(): VersionCode? = runCatching {
        VersionCode(PackageInfoCompat.getLongVersionCode(getPackageInfo(context.packageManager, context.packageName)))
    }
        .getOrNull()
}
