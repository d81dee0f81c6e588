/*
 * Creates the CacheKeyFactory, and serves as the initializer for ImageComponent's lazy key
 * factory.
 */
package ru.rustore.sdk.imaging.internal

internal val KeyFactoryProvider = {
    CacheKeyFactory()
}
