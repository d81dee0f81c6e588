package io.bidmachine.nativead.tasks

import android.net.Uri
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
        // The fetch runs on the primary dispatcher. A null URI takes the media-failure path on the
        // secondary dispatcher.
        val result = withContext(dispatchers.primary()) { fetchFirst() }
        val uri = result as Uri?
        if (uri != null)
            withContext(dispatchers.secondary()) { (owner.listener as MediaSourceListener).onLoaded(owner, uri) }
        else
            withContext(dispatchers.secondary()) { TaskSuspendAction(owner).runMediaFailure() }
    }
}
