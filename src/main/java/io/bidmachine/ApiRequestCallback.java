package io.bidmachine;

/**
 * Marks the object that an auction request delivers its result to (ApiRequestParams).
 */
public interface ApiRequestCallback {
}
