package io.bidmachine.nativead.tasks

import android.net.Uri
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
        if (loaded != null) callback.onLoaded(this, loaded.first, loaded.second) else callback.onFailed(this)
    }
}
