package io.bidmachine.rendering.internal.detector.engagedclick

import android.webkit.WebView
import io.bidmachine.rendering.model.engagedclick.EngagedClickThresholds
import io.bidmachine.util.taskmanager.SuspendTask
import io.bidmachine.util.taskmanager.coroutine.CoroutineTaskManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Kind 0 runs the detector's visual diff check; other kinds run [target] after an optional
 *  delay and then remove it from its task manager. */
internal class RunnableTaskCoroutine(
    private val kind: Int,
    private val delayMillis: Long,
    private val owner: Any,
    private val target: Any,
    private val taskHandler: Any,
) {
    suspend operator fun CoroutineScope.invoke() {
        // Kind 0 returns early, so its target is never removed from a task manager.
        if (kind == 0) {
            (owner as EngagedClickDetector).detectVisualDiff(
                target as WebView,
                taskHandler as EngagedClickThresholds,
                delayMillis,
            )
            return
        }
        val manager = taskHandler as CoroutineTaskManager
        val task = target as Runnable
        try {
            if (delayMillis > 0L) delay(delayMillis)
            try {
                when (task) {
                    is SuspendTask -> {
                        // A SuspendTask that has already finished is skipped rather than run
                        // again.
                        if (!task.finished.get()) task.execute(this.coroutineContext)
                    }

                    else -> task.run()
                }
            } catch (e: Throwable) {
                // A failing task does not fail this coroutine.
            }
        } finally {
            // Removal runs in finally, so the task leaves the manager even if cancelled during the
            // delay or if it throws.
            try {
                manager.remove(task)
            } catch (e: Throwable) {
                // Removal failures are ignored.
            }
        }
    }
}
