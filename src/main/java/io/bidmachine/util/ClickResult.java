package io.bidmachine.util;

/** The outcome of an ad click: whether its target was resolved, and the resolved URL. */
public final class ClickResult {
    public final boolean resolved;
    public final String url;

    public ClickResult(boolean resolved, String url) {
        this.resolved = resolved;
        this.url = url;
    }
}
