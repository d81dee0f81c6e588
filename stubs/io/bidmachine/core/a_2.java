// Stands in for the ad SDK's logger entry points (obfuscated): e logs a message (built lazily when
// it is a function or a lazy value), i logs a throwable; both go to the SDK logger.
package io.bidmachine.core;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    public static void e(Object message) {
        if (message instanceof io.bidmachine.utils.lazy.b) {
            message = ((io.bidmachine.utils.lazy.b) message).get_2();
        }
        Logger.log(message instanceof Function0 ? ((Function0<?>) message).invoke() : message);
    }

    /** Logs a message (a LazyValue is read only here). */
    public static void a(Object message) {
        Logger.log(message instanceof io.bidmachine.utils.lazy.LazyValue ? ((io.bidmachine.utils.lazy.LazyValue) message).get() : message);
    }

    public static void i(Throwable throwable) {
        Logger.logThrowable(throwable);
    }
}
