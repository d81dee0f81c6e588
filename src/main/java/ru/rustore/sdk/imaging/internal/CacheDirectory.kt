package ru.rustore.sdk.imaging.internal

import android.content.Context
import java.io.File

/**
 * The folder under the app's cache directory that holds downloaded images.
 */
internal class CacheDirectory(context: Context) {

    val file: File = File(context.cacheDir, "sdk_imaging")
}
