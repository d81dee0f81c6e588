/*
 * Writes and reads crash records as small text files under bidmachine/crashes in the app's files
 * directory. saveCrashToFile writes one file per crash, named by crash time, with four key=value
 * lines: session start, crash time, the throwable's class and message, and the same for its cause.
 * parseCrash turns such text back into the map that CrashTracker reads.
 */
package io.bidmachine

import android.content.Context
import app.util.CommonUtils
import com.safedk.android.internal.partials.BidMachineFilesBridge
import java.io.File
import java.io.IOException

internal fun Context.crashDir(): File = File(filesDir, CRASH_DIR_NAME)

internal fun Context.crashFiles(): Array<File> = crashDir().listFiles() ?: emptyArray()

/**
 * If a key appears twice, toMap keeps the last value.
 */
internal fun String.parseCrash(): Map<String, String>? {
    return lineSequence()
        .mapNotNull {
            // The line is split at the first '=', so a value may itself contain '='. For example,
            // "message=a=b" gives message to "a=b". Lines without '=', such as the empty line
            // after the final newline, are dropped.
            val delimiterIndex = it.indexOf(CRASH_FILE_PARAMETER_DELIMITER)
            if (delimiterIndex == -1 || delimiterIndex > it.length) {
                return@mapNotNull null
            }
            val key = it.slice(0..<delimiterIndex)
            val value = it.slice((delimiterIndex + 1)..<it.length)
            key to value
        }.toList().toMap()
}

@Throws(IOException::class)
internal fun Throwable.saveCrashToFile(applicationContext: Context) {
    val crashDir = File(applicationContext.filesDir, CRASH_DIR_NAME)
    // If the directory is absent and cannot be created, the crash is dropped silently.
    if (!CommonUtils.existsSafely(crashDir) && !crashDir.mkdirs())
        return
    val sdkSessionStartTime = SessionManager.get().sessionStartTime
    val crashTime = System.currentTimeMillis()
    // Blank text falls back to defaults. A throwable with no cause gets "Unknown" as its extended
    // message.
    val crashMessage = toErrorMessage().takeUnless { e ->
        e.isNullOrBlank()
    } ?: CRASH_DEFAULT_MESSAGE
    val crashExtendedMessage = cause?.toErrorMessage().takeUnless { e ->
        e.isNullOrBlank()
    } ?: CRASH_DEFAULT_EXTENDED_MESSAGE
    val text = "$CRASH_FILE_KEY_START_MS=${sdkSessionStartTime}\n" +
            "$CRASH_FILE_KEY_FINISH_MS=${crashTime}\n" +
            "$CRASH_FILE_KEY_MESSAGE=${crashMessage}\n" +
            "$CRASH_FILE_KEY_EXTENDED_MESSAGE=${crashExtendedMessage}\n"
    val fileName = "crash_${crashTime}.txt"
    BidMachineFilesBridge.fileOutputStreamCtor(File(crashDir, fileName)).use {
        it.write(text.toByteArray(Charsets.UTF_8))
    }
}

/**
 * Builds "ClassName: message", or only the class name when the message is null or empty. For
 * example, an NPE without a message gives "java.lang.NullPointerException". Returns null for a
 * null throwable or on failure.
 */
private fun Throwable?.toErrorMessage(): String? {
    if (this == null) {
        return null
    }
    return runCatching {
        StringBuilder().apply {
            append(this@toErrorMessage.javaClass.name)
            if (!message.isNullOrEmpty()) {
                append(": ")
                append(message)
            }
        }.toString()
    }.getOrNull()
}

private const val CRASH_FILE_PARAMETER_DELIMITER = '='

private const val CRASH_DIR_NAME = "bidmachine/crashes"

private const val CRASH_FILE_KEY_START_MS = "startMs"
private const val CRASH_FILE_KEY_FINISH_MS = "finishMs"
private const val CRASH_FILE_KEY_MESSAGE = "message"
private const val CRASH_FILE_KEY_EXTENDED_MESSAGE = "extendedMessage"

private const val CRASH_DEFAULT_MESSAGE = "Exception"
private const val CRASH_DEFAULT_EXTENDED_MESSAGE = "Unknown"
