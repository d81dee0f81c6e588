/*
 * Caches the device's default web user agent in a static field on first request. If WebView cannot
 * supply it, the JVM "http.agent" property is used instead, or an empty string when that is unset.
 */
package io.bidmachine;

import android.content.Context;
import android.webkit.WebSettings;

/**
 * The device's web user agent, read once.
 */
public final class UserAgentManager {
    private static volatile String userAgent;

    private UserAgentManager() {
    }

    public static String getUserAgent(Context context) {
        if (userAgent == null) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(context);
            } catch (Throwable e) {
                // Catching Throwable lets the fallback also cover errors, not only exceptions,
                // that WebView throws.
                userAgent = System.getProperty("http.agent", "");
            }
        }
        return userAgent;
    }
}
