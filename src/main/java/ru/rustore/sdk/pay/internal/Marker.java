/*
 * Empty interface; implementing it adds no methods and only tags a type.
 */
package ru.rustore.sdk.pay.internal;

public interface Marker {

}
