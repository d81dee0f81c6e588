/*
 * Reads the app's installer package, first install time and last update time from the
 * PackageManager into a provider's volatile fields, so other threads see them once written.
 */
package io.bidmachine;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Where and when the app was installed, read once in the background.
 */
public final class InstallInfoProvider {
    public volatile String installerPackage;
    public volatile long firstInstallTime;
    public volatile long lastUpdateTime;

    public static void loadInstallInfo(InstallInfoProvider provider, Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            // Android 11 (R) and later read the installer from install source info; earlier
            // versions use getInstallerPackageName.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                provider.installerPackage = pm.getInstallSourceInfo(packageName).getInstallingPackageName();
            } else {
                provider.installerPackage = pm.getInstallerPackageName(packageName);
            }
            // If a lookup throws, the fields already written keep their values and the rest stay
            // unset.
            provider.firstInstallTime = pm.getPackageInfo(packageName, 0).firstInstallTime;
            provider.lastUpdateTime = pm.getPackageInfo(packageName, 0).lastUpdateTime;
        } catch (Exception ignored) {
            // the values stay unknown
        }
    }
}
