package io.bidmachine.util.network;

/** How a request treats redirects: None and Manual both leave them to the callback. */
public enum RequestMode {
    None,
    Manual
}
