// Stands in for the ad SDK's tracking error: an error that may carry a further one.
package io.bidmachine.utils;

public class TrackingError extends Errors {
    public final boolean fatal;
    public final TrackingError extended;

    public TrackingError(int code, String message) {
        this(code, message, false, null);
    }

    public TrackingError(int code, String message, boolean fatal, TrackingError extended) {
        super(code, message);
        this.fatal = fatal;
        this.extended = extended;
    }
}
