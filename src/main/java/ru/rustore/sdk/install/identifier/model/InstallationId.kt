package ru.rustore.sdk.install.identifier.model

/** The identifier the store app gave this installation of the host app. */
public data class InstallationId(public val value: String)
