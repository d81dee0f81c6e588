package io.bidmachine;

/**
 * Custom parameters the app adds to requests.
 */
public final class CustomParams {
}
