// Stands in for media3's MimeTypes (repackaged, obfuscated): p normalises a MIME type (trimmed, lower case).
package io.bidmachine.media3.common;

public final class e0_2 {
    private e0_2() {
    }

    public static String p(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        return mimeType.trim().toLowerCase(java.util.Locale.US);
    }
}
