/*
 * Public entry point that returns the installation identifier by passing the call to an internal
 * controller.
 */
package ru.rustore.sdk.install.identifier

import ru.rustore.sdk.install.identifier.internal.InstallIdentifierController
import ru.rustore.sdk.install.identifier.internal.di.ServiceLocator
import ru.rustore.sdk.install.identifier.model.InstallIdentifierException
import ru.rustore.sdk.install.identifier.model.InstallationId

public class InstallIdentifierClient internal constructor(
    private val controller: InstallIdentifierController,
) {

    public companion object {

        /**
         * The shared client comes from the service locator. The getter is declared to throw
         * ClientNotCreated, so the locator must be set up before the first access.
         */
        public val instance: InstallIdentifierClient
            @Throws(InstallIdentifierException.ClientNotCreated::class)
            get() {
                return ServiceLocator.instance.installIdentifierClient
            }
    }

    /**
     * Возвращает идентификатор установки
     */
    public fun getInstallationId(): InstallationId {
        return controller.getInstallationId()
    }
}
