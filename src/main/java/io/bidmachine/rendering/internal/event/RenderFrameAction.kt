/*
 * A suspend function object that asks the repository to resolve a source and then decodes the
 * resolved file into a Bitmap with the given options. Because the work runs inside mapCatching,
 * every exception becomes a failed Result.
 */
package io.bidmachine.rendering.internal.event

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import io.bidmachine.rendering.internal.repository.MediaRepository
import io.bidmachine.rendering.model.MediaRequest
import kotlinx.coroutines.CoroutineScope

/** Renders a media asset's frame: decodes the first file its source resolves to. */
internal class RenderFrameAction(
    private val repository: MediaRepository,
    private val request: MediaRequest,
    private val source: Any?,
    private val options: BitmapFactory.Options,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : suspend (CoroutineScope) -> Result<Bitmap> {
    override suspend fun invoke(scope: CoroutineScope): Result<Bitmap> =
        repository.resolveSource(request, source).mapCatching { resolved ->
            val first = if (resolved is List<*>) resolved.first() else resolved
            // A Uri gives its path, and any other value gives its toString.
            val path = if (first is Uri) first.path else first.toString()
            // decodeFile returns null for a file it cannot decode. The throw turns that into a
            // failure that names the path.
            BitmapFactory.decodeFile(path, options) ?: throw IllegalStateException("Can't decode frame - $path")
        }
}
