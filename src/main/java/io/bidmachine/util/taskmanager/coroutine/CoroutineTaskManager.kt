package io.bidmachine.util.taskmanager.coroutine

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs tasks as coroutines of [scope] and keeps each one's job until it is removed. */
class CoroutineTaskManager(@JvmField val scope: CoroutineScope) {
    private val jobs = ConcurrentHashMap<Runnable, Job>()

    fun execute(task: Runnable) {
        val job = scope.launch(start = CoroutineStart.LAZY) { try { task.run() } finally { jobs.remove(task) } }
        jobs[task] = job
        job.start()
    }

    fun remove(task: Runnable) {
        jobs.remove(task)?.cancel()
    }
}
