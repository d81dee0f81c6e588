package io.bidmachine.util;

/** An error of the rendering SDK: a message and, where there is one, its cause. */
public class ErrorInfo extends Exception {
    public ErrorInfo(String message) {
        super(message);
    }

    public ErrorInfo(Throwable cause) {
        super(cause != null ? cause.getMessage() : null, cause);
    }
}
