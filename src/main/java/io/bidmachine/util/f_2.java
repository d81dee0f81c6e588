package io.bidmachine.util;

/**
 * An error the MRAID renderer reported, by its message.
 */
public final class f_2 extends ErrorInfo {
    public f_2(String message) {
        super(message);
    }
}
