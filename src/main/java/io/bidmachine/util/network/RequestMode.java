package io.bidmachine.util.network;

/** How a request treats redirects: None leaves them to the callback, Manual follows them. */
public enum RequestMode {
    None,
    Manual
}
