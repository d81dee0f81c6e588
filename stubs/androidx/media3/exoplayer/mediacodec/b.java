// Stands in for an obfuscated media3 handler-thread supplier: each get() makes a new thread with its name.
package androidx.media3.exoplayer.mediacodec;

import android.os.HandlerThread;

public final class b {
    private final String name;

    public b(String name) {
        this.name = name;
    }

    public HandlerThread get() {
        return new HandlerThread(name);
    }
}
