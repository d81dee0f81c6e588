package io.bidmachine.util.taskmanager.handler

import android.os.Handler
import android.os.Looper

/** Runs tasks on a main-thread Handler, now or after a delay. */
class HandlerTaskManager(private val handler: Handler = Handler(Looper.getMainLooper())) {
    fun execute(task: Runnable) = handler.post(task)
    fun schedule(task: Runnable, delayMillis: Long) = handler.postDelayed(task, delayMillis)
    fun remove(task: Runnable) = handler.removeCallbacks(task)
}
