// Stands in for the core SDK's internal config: the SDK type the app declares in its manifest
// meta-data ("sdk_type"); null when the app declares none.
package ru.rustore.sdk.core.config

import android.content.Context
import android.content.pm.PackageManager

class RuStoreInternalConfig(val sdkType: SdkType) {
    class SdkType(val value: String?)

    companion object {
        fun create(context: Context): RuStoreInternalConfig {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            return RuStoreInternalConfig(SdkType(info.metaData?.getString("sdk_type")))
        }
    }
}
