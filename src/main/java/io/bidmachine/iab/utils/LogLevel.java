package io.bidmachine.iab.utils;

/** Levels of the IAB (MRAID/VAST) log. */
public enum LogLevel {
    debug,
    info,
    warning,
    error
}
