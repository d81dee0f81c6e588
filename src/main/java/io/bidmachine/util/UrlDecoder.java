/*
 * Wraps URLDecoder with UTF-8: plus becomes a space, percent escapes decode, and a malformed
 * escape throws IllegalArgumentException.
 */
package io.bidmachine.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/** Decodes URL-encoded (UTF-8) query values. */
public final class UrlDecoder {
    private UrlDecoder() {
    }

    public static String decode(String value) throws UnsupportedEncodingException {
        return URLDecoder.decode(value, "UTF-8");
    }
}
