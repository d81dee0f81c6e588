/*
 * Sends crashes saved to files in earlier runs as CrashReport events and, when enabled, installs
 * BidMachineExceptionHandler to save new ones. reportAndInit starts reportPendingCrashes on a
 * background coroutine on every call, whatever the config says. It chains the handler in front of
 * the current default one at most once per process. Each crash file is parsed into key/value
 * pairs, which trackCrash maps to event times and error messages.
 */
package io.bidmachine

import android.content.Context
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import io.bidmachine.protobuf.SdkCrashSignalConfig
import io.bidmachine.util.DispatcherSet
import io.bidmachine.utils.TrackingError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

object CrashTracker {

    private val dispatchers = DispatcherSet.DEFAULT
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.dispatcher())
    private val crashTrackerStarted = AtomicBoolean(false)

    @JvmStatic
    fun reportAndInit(context: Context, crashSignalConfig: SdkCrashSignalConfig) {
        val applicationContext = context.applicationContext
        scope.launch {
            reportPendingCrashes(applicationContext)
        }
        if (crashSignalConfig.crashTrackingEnabled) {
            // compareAndSet keeps repeated calls from wrapping the handler around itself again.
            if (crashTrackerStarted.compareAndSet(false, true)) {
                runCatching {
                    Thread.setDefaultUncaughtExceptionHandler(
                        BidMachineExceptionHandler(
                            applicationContext,
                            Thread.getDefaultUncaughtExceptionHandler()
                        )
                    )
                }
            }
        }
    }

    private fun trackCrash(parameters: Map<String, String>) {
        // Missing or non-numeric times become 0.
        BidMachineTrackingObject().trackEvent(
            TrackEventType.CrashReport,
            parameters["startMs"]?.toLongOrNull() ?: 0L,
            parameters["finishMs"]?.toLongOrNull() ?: 0L,
            null,
            null,
            TrackingError(
                104,
                parameters["message"] ?: "Exception",
                true,
                (parameters["extendedMessage"] ?: "Unknown").let {
                    // The extended message defaults to "Unknown", so a nested error is attached
                    // unless the file stored an empty value.
                    if (!TextUtils.isEmpty(it)) TrackingError(-1, it) else null
                }
            )
        )
    }

    @VisibleForTesting
    fun reportPendingCrashes(applicationContext: Context) {
        applicationContext.crashFiles()
            .forEach { file ->
                if (file.isFile) {
                    val content = runCatching { file.readText() }.getOrNull()
                    if (content != null) {
                        content.parseCrash()?.let {
                            trackCrash(it)
                            // A file is deleted only after it parses and trackCrash returns.
                            // Unreadable or unparsable files stay and are retried on the next
                            // call.
                            file.delete()
                        }
                    }
                }
            }
    }
}
