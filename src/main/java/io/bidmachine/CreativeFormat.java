package io.bidmachine;

/**
 * The kind of creative a bid carries.
 */
public enum CreativeFormat {
    Banner,
    Native,
    Video
}
