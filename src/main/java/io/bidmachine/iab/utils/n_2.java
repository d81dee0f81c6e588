package io.bidmachine.iab.utils;

/**
 * Told when a click an ad's creative made has been handled.
 */
public interface n_2 {
    void a();
}
