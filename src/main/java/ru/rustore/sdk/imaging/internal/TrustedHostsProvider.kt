/*
 * Creates the TrustedHosts validator, and serves as the initializer for ImageComponent's lazy
 * validator.
 */
package ru.rustore.sdk.imaging.internal

internal val TrustedHostsProvider = {
    TrustedHosts()
}
