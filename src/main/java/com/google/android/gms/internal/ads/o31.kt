package com.google.android.gms.internal.ads

import android.net.Uri
import io.bidmachine.nativead.tasks.MediaSourceListener
import io.bidmachine.nativead.tasks.SuspendableSource
import kotlinx.coroutines.CoroutineScope

/** The block that hands a fetched video Uri to its source's listener (on the main dispatcher). */
internal class o31(
    private val source: SuspendableSource,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        (source.listener as MediaSourceListener).onLoaded(source, uri)
        return Unit
    }
}
