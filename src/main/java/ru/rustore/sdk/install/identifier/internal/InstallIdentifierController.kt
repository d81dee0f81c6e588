/*
 * Ties the version repository, local store, mapper and provider together: stored entries and fresh
 * responses both pass through the mapper, and only a fresh answer is written back.
 */
package ru.rustore.sdk.install.identifier.internal

import android.content.Context
import ru.rustore.sdk.install.identifier.internal.data.CurrentVersionRepository
import ru.rustore.sdk.install.identifier.internal.data.InstallIdentifierProvider
import ru.rustore.sdk.install.identifier.internal.data.LocalInstallIdentifierDataSource
import ru.rustore.sdk.install.identifier.internal.data.LocalInstallIdentifierMapper
import ru.rustore.sdk.install.identifier.model.InstallationId

/**
 * Returns the cached identifier while it was issued for the app's current version code; otherwise
 * asks the store app's provider service (blocking the calling thread) and caches its answer.
 */
internal class InstallIdentifierController(
    private val context: Context,
    private val provider: InstallIdentifierProvider,
    private val localDataSource: LocalInstallIdentifierDataSource,
    private val mapper: LocalInstallIdentifierMapper,
    private val currentVersionRepository: CurrentVersionRepository,
) {

    fun getInstallationId(): InstallationId {
        val currentVersion = currentVersionRepository.get()
        // With nothing stored, cached is null, which forces the provider call below.
        val cached = localDataSource.get()?.let(mapper::mapToModel)
        // VersionCode is a data class, so this compares the Long values: an app update changes the
        // code and makes the stored entry stale.
        if (cached != null && cached.versionCode == currentVersion) {
            return InstallationId(cached.installationId)
        }
        // get() waits on the calling thread for the provider's answer; nothing is stored unless
        // the mapper reads it.
        val response = provider.provide(context).get()
        val fresh = mapper.mapToModel(response)
            ?: throw IllegalStateException("Malformed install identifier response")
        localDataSource.set(mapper.mapToDto(fresh))
        return InstallationId(fresh.installationId)
    }
}
