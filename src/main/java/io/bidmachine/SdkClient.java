package io.bidmachine;

/**
 * The app that embeds the SDK, as the publisher describes it.
 */
public final class SdkClient {
}
