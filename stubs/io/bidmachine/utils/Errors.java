// Stands in for the ad SDK's error value: a code and a message.
package io.bidmachine.utils;

public class Errors {
    public static final Errors noConnection = new Errors(100, "No connection");
    public static final Errors noResponse = new Errors(103, "No response");
    public static final Errors internal = new Errors(109, "Internal error");

    public final int code;
    public final String message;
    /** The code again, as the tracking pings read it. */
    public final int a;
    /** Whether the error is tracked (recorded and pinged). */
    public final boolean c = true;

    public Errors(int code, String message) {
        this.code = code;
        this.message = message;
        this.a = code;
    }

    public static Errors withMessage(String message) {
        return new Errors(internal.code, message);
    }

    public static Errors create(String message, Throwable cause) {
        return new Errors(internal.code, message + ": " + cause);
    }

    @Override
    public String toString() {
        return "(" + code + ") " + message;
    }
}
