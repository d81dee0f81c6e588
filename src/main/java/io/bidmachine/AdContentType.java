package io.bidmachine;

/**
 * What a full-screen ad may show: static creatives, video, or both.
 */
public enum AdContentType {
    All,
    Static,
    Video
}
