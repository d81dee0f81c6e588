package io.bidmachine.rendering.model;

/** One broken-creative check's verdict, the algorithm's name and how long it took (ms). */
public final class CheckResult {
    public final Boolean isBroken;
    public final String name;
    public final long duration;

    public CheckResult(Boolean isBroken, String name, long duration) {
        this.isBroken = isBroken;
        this.name = name;
        this.duration = duration;
    }
}
