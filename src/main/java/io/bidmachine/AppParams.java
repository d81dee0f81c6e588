package io.bidmachine;

/**
 * The app parameters requests carry, read from their source.
 */
public final class AppParams {
    public final AppParamsSource source;

    public AppParams(AppParamsSource source) {
        this.source = source;
    }
}
