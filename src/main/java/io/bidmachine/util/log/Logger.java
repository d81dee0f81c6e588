package io.bidmachine.util.log;

import io.bidmachine.MessageProvider;

import kotlin.jvm.functions.Function0;

/** Logs messages that are built only when logging is on. */
public interface Logger {
    void logEvent(Object source, MessageProvider event);

    void logDebug(Object source, Function0 lazyMessage);

    void logVerbose(Object source, Function0 lazyMessage);
}
