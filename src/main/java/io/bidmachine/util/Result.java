package io.bidmachine.util;

/** Whether an attempt (such as opening a URL) succeeded; empty is the failed outcome. */
public final class Result {
    public static final Result success = new Result(true);
    public static final Result empty = new Result(false);

    public final boolean successful;

    public Result(boolean successful) {
        this.successful = successful;
    }
}
