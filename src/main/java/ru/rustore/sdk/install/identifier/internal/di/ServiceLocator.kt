/*
 * Holds the process-wide wiring of the install identifier client: the init provider calls create
 * with a context, and instance then returns that locator or throws ClientNotCreated.
 */
package ru.rustore.sdk.install.identifier.internal.di

import android.content.Context
import ru.rustore.sdk.install.identifier.InstallIdentifierClient
import ru.rustore.sdk.install.identifier.internal.InstallIdentifierController
import ru.rustore.sdk.install.identifier.internal.data.CurrentVersionRepository
import ru.rustore.sdk.install.identifier.internal.data.InstallIdentifierProvider
import ru.rustore.sdk.install.identifier.internal.data.LocalInstallIdentifierDataSource
import ru.rustore.sdk.install.identifier.internal.data.LocalInstallIdentifierMapper
import ru.rustore.sdk.install.identifier.model.InstallIdentifierException

/** Wires the client from the application context that [InstallIdentifierInitProvider] captures at start. */
internal class ServiceLocator private constructor(context: Context) {

    /**
     * Built in the constructor, so one create call assembles the whole chain, with every part
     * sharing the same application context.
     */
    val installIdentifierClient: InstallIdentifierClient = InstallIdentifierClient(
        InstallIdentifierController(
            context = context,
            provider = InstallIdentifierProvider(),
            localDataSource = LocalInstallIdentifierDataSource(
                context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            ),
            mapper = LocalInstallIdentifierMapper(),
            currentVersionRepository = CurrentVersionRepository(context),
        )
    )

    companion object {

        private const val PREFERENCES_NAME = "install_identifier"

        @Volatile
        private var created: ServiceLocator? = null

        // The field is volatile, so a locator set on the startup thread is visible to later
        // callers on any thread.
        val instance: ServiceLocator
            get() = created ?: throw InstallIdentifierException.ClientNotCreated()

        /** Called once per process by the init provider. */
        fun create(context: Context) {
            // The application context is kept because the locator outlives any one component;
            // calling again replaces the earlier locator.
            created = ServiceLocator(context.applicationContext)
        }
    }
}
