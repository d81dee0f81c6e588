/*
 * Acts as the default uncaught exception handler. It first writes the crash to a file and ignores
 * any failure there. It then passes the throwable to the handler it replaced, or exits with status
 * 1 when there was none.
 */
package io.bidmachine

import android.content.Context
import kotlin.system.exitProcess

class BidMachineExceptionHandler(
    private val applicationContext: Context,
    private val baseUncaughtExceptionHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        runCatching {
            throwable.saveCrashToFile(applicationContext)
        }
        baseUncaughtExceptionHandler?.uncaughtException(thread, throwable) ?: run {
            exitProcess(1)
        }
    }
}
