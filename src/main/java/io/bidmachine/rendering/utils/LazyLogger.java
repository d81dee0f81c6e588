/*
 * Logger implementation that builds log messages only when RenderingUtils.loggingEnabled is set.
 * Debug and event messages go to RenderingUtils.logDebug with false as the last argument, and
 * verbose messages with true.
 */
package io.bidmachine.rendering.utils;

import io.bidmachine.MessageProvider;
import io.bidmachine.RenderingUtils;
import io.bidmachine.util.log.Logger;

import kotlin.jvm.functions.Function0;

public final class LazyLogger implements Logger {

    /**
     * The supplier is invoked only while logging is enabled, so building an expensive message
     * costs nothing when logging is off. A null source is passed on as null.
     */
    public static void logLazy(Object source, Function0 lazyMessage) {
        Object noSource = null;
        String message;
        if (RenderingUtils.loggingEnabled) {
            message = (String) lazyMessage.invoke();
            if (source != null) {
                RenderingUtils.logDebug(source, message, false);
            } else {
                RenderingUtils.logDebug(noSource, message, false);
            }
        }
    }

    @Override
    public final void logEvent(Object source, MessageProvider event) {
        // The MessageProvider is handed to logLazy as its Function0 supplier, so it is evaluated
        // lazily under the same enabled check.
        logLazy(source, event);
    }

    @Override
    public final void logDebug(Object source, Function0 lazyMessage) {
        logLazy(source, lazyMessage);
    }

    @Override
    public final void logVerbose(Object source, Function0 lazyMessage) {
        // Same flow as logLazy, but passes true instead of false as the last argument to
        // RenderingUtils.logDebug.
        Object noSource = null;
        String message;
        if (RenderingUtils.loggingEnabled) {
            message = (String) lazyMessage.invoke();
            if (source != null) {
                RenderingUtils.logDebug(source, message, true);
            } else {
                RenderingUtils.logDebug(noSource, message, true);
            }
        }
    }
}
