package io.bidmachine.util.taskmanager

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.runBlocking

/** A task that runs once, suspending in the coroutine context it is given. */
abstract class SuspendTask : Runnable {
    @JvmField val finished = AtomicBoolean(false)

    protected abstract suspend fun onExecute()

    suspend fun execute(context: CoroutineContext) {
        if (finished.compareAndSet(false, true)) onExecute()
    }

    override fun run() = runBlocking { execute(coroutineContext) }
}
