/*
 * A cached identifier with the version code it was issued for.
 */
package ru.rustore.sdk.install.identifier.internal.domain

internal data class LocalInstallIdentifier(
    val installationId: String,
    val versionCode: VersionCode,
    val installationDate: Long,
)
