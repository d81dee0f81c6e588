/*
 * Marker implementation with an eagerly created shared instance in a static field.
 */
package ru.rustore.sdk.pay.internal;

public final class MarkerImpl implements Marker {

    public static final MarkerImpl instance = new MarkerImpl();
}
