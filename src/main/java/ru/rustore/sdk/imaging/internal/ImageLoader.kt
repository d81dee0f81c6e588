/*
 * Shows the image for a request in its ImageView. It checks the URL first, then the memory cache,
 * then the disk file on the calling thread. Only on a miss does it download on the executor. Every
 * bitmap passes through the request's transformations before ImageTarget posts it, and failures
 * are posted as the error drawable.
 */
package ru.rustore.sdk.imaging.internal

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadPoolExecutor
import ru.rustore.sdk.imaging.model.ImageRequest
import ru.rustore.sdk.imaging.model.Transformation

internal class ImageLoader(
    executor: ThreadPoolExecutor,
    private val keyFactory: CacheKeyFactory,
    private val cache: ImageCache,
    private val target: ImageTarget,
    private val validator: TrustedHosts
) {

    private val executor: ExecutorService = executor

    fun load(request: ImageRequest) {
        val view = request.imageView ?: return

        // This tag must be set before anything is posted. ImageTarget compares it with request.url
        // and drops results meant for a URL the view no longer waits for.
        view.setTag(ImageTarget.TAG_REQUEST_URL, request.url)

        val url = request.url
        // Only https URLs with a dotted host part are loaded, unless they match a blocked entry
        val isValidUrl = runCatching {
            url.startsWith("https://") &&
                url.substring(8).isNotEmpty() &&
                url.substring(8).contains(".") &&
                TrustedHosts.blockedHosts.none { url.contains(it, ignoreCase = true) }
        }.getOrDefault(false)

        if (!isValidUrl) {
            target.postError(request)
            return
        }

        // This key is used both for the memory lookup and as the disk file name.
        val key = keyFactory.hashUrl(request.url)

        val cached = cache.memoryCache.get(key.value)
            ?: cache.diskCache.let { diskCache ->
                synchronized(diskCache.lock) {
                    runCatching {
                        val file = File(diskCache.directory, key.value)
                        if (file.exists()) {
                            BitmapFactory.decodeFile(file.absolutePath)
                        } else {
                            null
                        }
                    }.getOrNull()
                }
            }

        if (cached != null) {
            showBitmap(cached, request)
            return
        }

        // The placeholder is posted only on a miss. Cache hits go straight to showBitmap.
        target.postPlaceholder(request)

        executor.execute {
            runCatching {
                // This runs on a pool thread. A null result posts nothing at all. An exception
                // thrown here or inside showBitmap posts the error drawable.
                val bitmap = cache.download(request.url, key)
                if (bitmap != null) {
                    showBitmap(bitmap, request)
                }
            }.onFailure {
                target.postError(request)
            }
        }
    }

    /**
     * Cached and downloaded bitmaps both take this path. It may run on any thread, because
     * ImageTarget posts the work to the view.
     */
    fun showBitmap(
        loaded: Bitmap,
        request: ImageRequest
    ) {
        // Null means the bitmap could not be copied. In that case the error drawable is posted and
        // no bitmap is shown.
        val transformed = applyTransformations(loaded, request.transformations) ?: run {
            target.postError(request)
            return
        }

        target.postBitmap(transformed, request)
    }

    private fun applyTransformations(
        loaded: Bitmap,
        transformations: List<Transformation>
    ): Bitmap? {
        // Transformations work on a copy, so the bitmap from the cache or download is never passed
        // to a transformation. A null config falls back to ARGB_8888.
        val copy = runCatching {
            loaded.copy(loaded.config ?: Bitmap.Config.ARGB_8888, loaded.isMutable)
        }.getOrNull() ?: return null
        var output: Bitmap = copy

        // An empty list returns the copy. For example, if A returns a new bitmap B and B's
        // transformation then returns B itself, nothing is recycled and the result is B.
        for (transformation in transformations) {
            val transformed = transformation.transform(output)
            // Intermediate results are recycled, the initial copy is not
            if (output !== transformed && output !== copy) {
                output.recycle()
            }
            output = transformed
        }

        return output
    }
}
