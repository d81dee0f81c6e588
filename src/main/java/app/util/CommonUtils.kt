package app.util

import android.content.Context
import android.content.SharedPreferences
import java.io.Closeable
import java.io.File

/** File, preference and closing helpers the SDK shares. */
object CommonUtils {
    /** The SDK's own preferences file. */
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("ad_core_preferences", Context.MODE_PRIVATE)

    /** exists() that answers false instead of throwing (e.g. on a SecurityException). */
    @JvmStatic
    fun existsSafely(file: File?): Boolean = runCatching { file?.exists() == true }.getOrDefault(false)

    @JvmStatic
    fun deleteRecursively(file: File?): Boolean = runCatching { file?.deleteRecursively() == true }.getOrDefault(false)

    /** Deletes what a directory holds, keeping the directory. */
    @JvmStatic
    fun clearDirectory(dir: File?) {
        dir?.listFiles()?.forEach { deleteRecursively(it) }
    }

    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (_: Exception) {
        }
    }
}
