package io.bidmachine.internal

import android.content.Context
import com.google.android.gms.internal.ads.q60
import io.bidmachine.util.cache.FileHolderCache
import java.io.File

/** Context-bound helpers of the SDK. */
object ContextUtils {
    /** The media cache the rendering loader reads from: a folder in the app's cache directory. */
    @JvmStatic
    fun getRenderingSource(context: Context): FileHolderCache =
        FileHolderCache(q60(File(context.cacheDir, "rendering"), null))
}
