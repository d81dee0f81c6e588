// Stands in for the ad SDK's utils (obfuscated): the main-thread handler (a), a file-name hash of a
// text (e), quiet flush (d) and quiet close (a).
package io.bidmachine.core;

import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.io.Flushable;
import java.security.MessageDigest;

public final class k_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    private k_2() {
    }

    public static String e(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return String.valueOf(text.hashCode());
        }
    }

    public static void d(Flushable flushable) {
        if (flushable != null) {
            try {
                flushable.flush();
            } catch (Exception ignored) {
                // quiet by contract
            }
        }
    }

    public static void a(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
                // quiet by contract
            }
        }
    }

    /** The connectivity service, or null where there is none. */
    public static android.net.ConnectivityManager g(android.content.Context context) {
        return (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
    }

    /** Whether the app holds the permission. */
    public static boolean j(android.content.Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** The bytes as lower-case hex. */
    public static String n(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** Runs the task on the main thread. */
    public static void l(Runnable task) {
        a.post(task);
    }
}
