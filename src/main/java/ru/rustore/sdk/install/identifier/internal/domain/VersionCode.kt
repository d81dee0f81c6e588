/*
 * Wraps an app version code so that equality compares its Long value.
 */
package ru.rustore.sdk.install.identifier.internal.domain

internal data class VersionCode(val value: Long)
