package io.bidmachine.nativead.tasks

import android.net.Uri
import io.bidmachine.media3.exoplayer.video.c_2
import io.bidmachine.util.DispatcherSet
import kotlinx.coroutines.withContext

internal class UriLoadTask(
    private val owner: SuspendableSource,
) {

    /**
     * A failed fetch comes back as null here instead of throwing.
     */
    suspend fun fetchFirst(): Any? {
        val result = owner.obtainVideo()
        return result.getOrNull()
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchSecond() {
        val dispatchers = owner.dispatchers as DispatcherSet
        // The fetch runs on the primary dispatcher; the listener hears the outcome on the secondary
        // one. A media view's MediaSourceListener hears it directly; the asset loader's callback gets
        // the Uri, and either way the finished source leaves the loader.
        val result = withContext(dispatchers.primary()) { fetchFirst() }
        val uri = result as Uri?
        val listener = owner.listener
        withContext(dispatchers.secondary()) {
            if (listener is MediaSourceListener) {
                if (uri != null) listener.onLoaded(owner, uri) else TaskSuspendAction(owner).runListenerFailure()
            } else {
                if (uri != null) ((listener as c_2).b_3 as (Any?) -> Any?).invoke(uri)
                TaskSuspendAction(owner).runMediaFailure()
            }
        }
    }
}
