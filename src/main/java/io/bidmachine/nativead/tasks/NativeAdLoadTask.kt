package io.bidmachine.nativead.tasks

import android.net.Uri
import io.bidmachine.NativeAdBinder
import io.bidmachine.iab.vast.VastCreative

/**
 * Loads a native ad's video and its VAST creative, then tells the callback whether it loaded.
 */
class NativeAdLoadTask(
    @JvmField val callback: MediaLoadListener,
    private val loadVideo: suspend () -> Pair<Uri, VastCreative?>?,
) {
    @JvmName("fetch")
    suspend fun fetch(): Result<Unit> = runCatching {
        val loaded = loadVideo()
        // The loaded video reaches the callback through the compiled block NativeAdBinder kind 1.
        @Suppress("UNCHECKED_CAST")
        if (loaded != null) (NativeAdBinder(this, loaded.first, loaded.second, null, 1) as suspend Any?.() -> Unit).invoke(null)
        else callback.onFailed(this)
    }
}
