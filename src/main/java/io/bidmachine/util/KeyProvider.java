package io.bidmachine.util;

/** A constant known by a key string. */
public interface KeyProvider {
    String getKey();
}
