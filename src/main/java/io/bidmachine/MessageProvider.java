package io.bidmachine;

import kotlin.jvm.functions.Function0;

/**
 * An event's log message, built only when it is logged.
 */
public interface MessageProvider extends Function0<Object> {
}
