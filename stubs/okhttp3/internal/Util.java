// Stands in for OkHttp's internal Util (obfuscated build): b gives the listener for a call, the same listener for every call.
package okhttp3.internal;

import okhttp3.Call;
import okhttp3.EventListener;

public final class Util {
    private Util() {
    }

    public static EventListener b(EventListener listener, Call call) {
        return listener;
    }
}
