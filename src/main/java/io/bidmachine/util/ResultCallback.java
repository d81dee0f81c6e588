package io.bidmachine.util;

/** Receives the result of a click, or the error that stopped it. */
public interface ResultCallback {
    void onResult(ClickResult result);

    void onError(Throwable error);
}
