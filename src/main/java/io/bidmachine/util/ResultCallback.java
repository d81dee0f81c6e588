package io.bidmachine.util;

/**
 * Receives the result of a click, or the error that stopped it; URL openers report through
 * onComplete. A receiver overrides the members of the shape it is used in.
 */
public interface ResultCallback {
    default void onResult(ClickResult result) {
    }

    default void onError(Throwable error) {
    }

    default void onComplete(Result result) {
    }
}
