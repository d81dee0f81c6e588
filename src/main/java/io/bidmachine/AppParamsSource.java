package io.bidmachine;

/**
 * Where the app parameters are read from.
 */
public final class AppParamsSource {
}
