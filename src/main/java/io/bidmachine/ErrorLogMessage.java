package io.bidmachine;

import io.bidmachine.utils.Errors;
import io.bidmachine.utils.lazy.LazyValue;

/**
 * The log text is built only when get is called. Type 0 prints the error's code and message,
 * and any other type uses the error's string form.
 */
public final class ErrorLogMessage implements LazyValue {

    public final int type;
    public final int eventId;
    public final Errors error;

    public ErrorLogMessage(int eventId, Errors error, int type) {
        this.type = type;
        this.eventId = eventId;
        this.error = error;
    }

    @Override
    public Object get() {
        switch (type) {
            case 0:
                return "Dispatching error event to server - (" + eventId + "-" + error.code + ") - " + error.message;
            default:
                return "Sending error event to server - " + eventId + ", error - " + error;
        }
    }
}
