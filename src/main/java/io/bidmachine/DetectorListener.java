package io.bidmachine;

/**
 * Hears what a creative detector found.
 */
public interface DetectorListener {
}
