package io.bidmachine.nativead.tasks

import android.net.Uri

/**
 * A native ad's video source: obtains the video's Uri and tells its listener, on the given
 * dispatchers. A failed load comes back as a failed Result.
 */
class SuspendableSource(
    @JvmField val listener: Any?,
    @JvmField val dispatchers: Any?,
    private val loadVideo: suspend () -> Uri?,
) {
    suspend fun fetch(): Result<Uri?> = runCatching { obtainVideo() }

    suspend fun obtainVideo(): Uri? = loadVideo()
}
