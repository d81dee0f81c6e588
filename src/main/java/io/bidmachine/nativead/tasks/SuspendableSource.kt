package io.bidmachine.nativead.tasks

import android.content.Context
import android.net.Uri
import io.bidmachine.util.DispatcherSet
import java.io.File
import java.net.URL

/** A native ad's video: fetched from [url] into the cache once, then handed to [listener] as a file Uri. */
class SuspendableSource(
    private val context: Context,
    private val url: String,
    @JvmField val listener: Any?,
    @JvmField val dispatchers: Any? = DispatcherSet.DEFAULT,
) {
    /** The cached file's Uri; a failed download is a failed Result. */
    @JvmName("obtainVideo")
    suspend fun obtainVideo(): Result<Uri?> = runCatching {
        val uri = Uri.parse(url)
        if (uri.scheme == "file" || uri.scheme == "content") return@runCatching uri
        val file = File(context.cacheDir, "video_" + url.hashCode())
        if (!file.isFile) {
            val part = File.createTempFile(file.name, ".part", context.cacheDir)
            try {
                URL(url).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                check(part.renameTo(file))
            } finally {
                part.delete()
            }
        }
        Uri.fromFile(file)
    }
}
