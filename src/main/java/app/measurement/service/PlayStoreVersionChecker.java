/*
 * Reports whether the installed com.android.vending package has a versionCode of at least
 * 80837300, using the context and logger of the host taken from the AppMeasurementImpl passed in.
 * Whenever the check cannot be made it logs an error and answers false.
 */
package app.measurement.service;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

public final class PlayStoreVersionChecker {
    public final MeasurementHost host;

    public PlayStoreVersionChecker(AppMeasurementImpl appMeasurementImpl) {
        this.host = appMeasurementImpl.host;
    }

    public final boolean isPlayStoreCompatible() {
        MeasurementHost measurementHost = this.host;
        try {
            PackageManagerWrapper packageManagerWrapper = Wrappers.packageManager(measurementHost.context);
            if (packageManagerWrapper == null) {
                Logger2 logger = measurementHost.logger;
                MeasurementHost.checkComponent(logger);
                logger.error.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            // A missing package makes getPackageInfo throw, which the catch turns into false, so
            // devices without it are reported incompatible.
            return packageManagerWrapper.getPackageInfo("com.android.vending", 128).versionCode >= 80837300;
        } catch (Exception e) {
            Logger2 logger2 = measurementHost.logger;
            MeasurementHost.checkComponent(logger2);
            logger2.error.logWithValue(e, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }
    }
}
