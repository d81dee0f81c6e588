package flow

import io.bidmachine.rendering.internal.repository.MediaRepository
import io.bidmachine.rendering.model.MediaRequest
import io.bidmachine.util.ErrorInfo
import kotlinx.coroutines.CoroutineScope

/** Prepares a media asset: resolves its source (preloaded files or a stream Uri). */
internal class PrepareMediaAction(
    private val repository: MediaRepository,
    private val request: MediaRequest,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Result<*> {
    override suspend fun invoke(scope: CoroutineScope): Result<*> = repository.resolveSource(request, null)
}

/** The load state to report for a media asset: its load error, or a failure when it resolved. */
internal class NotifyStateAction(
    private val repository: MediaRepository,
    private val request: MediaRequest,
    private val source: Any,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : suspend (CoroutineScope) -> Result<ErrorInfo> {
    override suspend fun invoke(scope: CoroutineScope): Result<ErrorInfo> {
        val error = repository.resolveSource(request, source).exceptionOrNull()
            ?: return Result.failure(NoSuchElementException("Media resolved without error"))
        return Result.success(error as? ErrorInfo ?: ErrorInfo(error))
    }
}
