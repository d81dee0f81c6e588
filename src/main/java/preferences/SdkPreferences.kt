package preferences

import android.content.Context
import android.content.SharedPreferences

/** The SDK's preferences file and the init flags it keeps in memory. */
object SdkPreferences {
    @JvmStatic
    @Volatile
    var showWithoutInternet: Boolean = false

    @JvmStatic
    fun get(context: Context): SharedPreferences =
        context.getSharedPreferences("ad_core_preferences", Context.MODE_PRIVATE)
}
