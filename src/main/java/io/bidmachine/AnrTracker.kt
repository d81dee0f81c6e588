/*
 * Reports ANRs that Android recorded for this app between SDK sessions as AnrReport tracking
 * events. initAndReport stores the current time in preferences as the new session start. It passes
 * the start stored by the previous run to reportHistoricalAnrs. When ANR tracking is disabled, it
 * stores 0 instead, so the next enabled start reports nothing. reportHistoricalAnrs reads process
 * exit reasons on a background coroutine and sends each ANR newer than that previous start through
 * trackAnr, oldest first.
 */
package io.bidmachine

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import app.util.CommonUtils
import io.bidmachine.protobuf.SdkCrashSignalConfig
import io.bidmachine.util.DispatcherSet
import io.bidmachine.util.Utils
import io.bidmachine.utils.TrackingError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object AnrTracker {

    private val dispatchers = DispatcherSet.DEFAULT
    /**
     * SupervisorJob keeps one failed report job from cancelling the scope for later launches.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.dispatcher())

    @JvmStatic
    fun initAndReport(context: Context, crashSignalConfig: SdkCrashSignalConfig) {
        val applicationContext = context.applicationContext
        if (crashSignalConfig.anrTrackingEnabled) {
            // The old value must be read before it is overwritten, because it bounds which exits
            // count as new. It is 0 when nothing was stored.
            val previousSdkSessionStart = Utils.getLong(
                CommonUtils.getPreferences(applicationContext),
                "anr_tracker_start_time",
                0L
            )
            val nextSdkSessionStart = System.currentTimeMillis()
            Utils.putLong(
                CommonUtils.getPreferences(applicationContext),
                "anr_tracker_start_time",
                nextSdkSessionStart
            )
            reportHistoricalAnrs(applicationContext, previousSdkSessionStart)
        } else {
            Utils.putLong(
                CommonUtils.getPreferences(applicationContext),
                "anr_tracker_start_time",
                0L
            )
        }
    }

    fun trackAnr(message: String?, startMs: Long, finishMs: Long) {
        // ANR reports carry no extended message, so no cause is attached
        val extendedMessage: String? = null
        // The ANR description becomes the error message, falling back to "ANR" when it is null.
        BidMachineTrackingObject().trackEvent(
            TrackEventType.AnrReport,
            startMs,
            finishMs,
            null,
            null,
            TrackingError(
                104,
                message ?: "ANR",
                true,
                if (!TextUtils.isEmpty(extendedMessage)) TrackingError(-1, extendedMessage) else null
            )
        )
    }

    @VisibleForTesting
    fun reportHistoricalAnrs(applicationContext: Context, lastSessionStart: Long) {
        // Exit reasons exist only from API 30 (R). A stored start of 0 means there was no earlier
        // enabled session. For example, with a stored start of 1000 and ANRs at 900 and 1500, only
        // the ANR at 1500 is tracked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || lastSessionStart <= 0) {
            return
        }
        val activityManager = runCatching {
            applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        }.getOrNull() ?: return
        scope.launch {
            runCatching {
                // A pid of 0 and a maxNum of 0 ask for all recorded exits of the package. Any
                // failure while reading or tracking is swallowed by runCatching. Start and finish
                // are both the exit timestamp, because only that instant is known.
                activityManager.getHistoricalProcessExitReasons(applicationContext.packageName, 0, 0)
                    .filter { it.reason == ApplicationExitInfo.REASON_ANR && it.timestamp > lastSessionStart }
                    .sortedBy { it.timestamp }
                    .forEach { trackAnr(it.description, it.timestamp, it.timestamp) }
            }
        }
    }
}
