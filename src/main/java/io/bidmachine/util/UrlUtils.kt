package io.bidmachine.util

/** Url helpers of the SDK. */
object UrlUtils {
    /** The url as given, trimmed and with spaces escaped, ready for Uri.parse. */
    @JvmStatic
    fun prepareUrl(url: String): String = url.trim().replace(" ", "%20")
}
