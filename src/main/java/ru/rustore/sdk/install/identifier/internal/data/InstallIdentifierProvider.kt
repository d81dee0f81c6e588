/*
 * Fetches the installation identifier from a store app service as a Single. provide wraps a
 * callback-based bind flow. It finds the service that answers the provider action and binds to it.
 * The service connection then reports either the identifier or an error, and the connection is
 * unbound after either outcome. Exceptions thrown while setting this up are emitted as errors.
 */
package ru.rustore.sdk.install.identifier.internal.data

import android.content.Context
import android.content.Intent
import ru.rustore.sdk.core.exception.RuStoreOutdatedException
import ru.rustore.sdk.core.util.findRuStoreServiceComponentName
import ru.rustore.sdk.core.util.unbindServiceSafely
import ru.rustore.sdk.reactive.single.Single

internal class InstallIdentifierProvider() {

    private companion object {

        private const val ACTION = "ru.vk.store.provider.RuStoreInstallIdentifierProvider"
    }

    private fun retrieveInstallIdentifierInternal(
        context: Context,
        packageName: String,
        onSuccess: (String) -> Unit,
        onError: (error: Throwable) -> Unit,
    ) {
        val intent = Intent(ACTION)
        val resolveInfo = context.packageManager.queryIntentServices(intent, 0)
        // When no matching component is found, the RuStoreOutdatedException thrown here is caught
        // in provide and emitted as the error.
        val name = resolveInfo.findRuStoreServiceComponentName()
            ?: throw RuStoreOutdatedException()

        intent.component = name

        // lateinit lets the callbacks refer to the connection they are passed into, so each
        // callback can unbind it after reporting.
        lateinit var serviceConnection: InstallIdentifierProviderServiceConnection
        serviceConnection = InstallIdentifierProviderServiceConnection(
            packageName = packageName,
            onPackageVerified = { response ->
                onSuccess(response)
                context.unbindServiceSafely(serviceConnection)
            },
            onError = { error ->
                onError(error)
                context.unbindServiceSafely(serviceConnection)
            }
        )

        // If bindService returns false, the connection is still released before the error is
        // reported.
        if (!context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            context.unbindServiceSafely(serviceConnection)
            onError(IllegalStateException("Unable to bind store service"))
        }
    }

    fun provide(context: Context): Single<String> {
        return Single.create { emitter ->
            try {
                val packageName = context.packageName
                retrieveInstallIdentifierInternal(
                    context = context,
                    packageName = packageName,
                    onSuccess = { emitter.success(it) },
                    onError = emitter::error,
                )
            } catch (throwable: Throwable) {
                emitter.error(throwable)
            }
        }
    }
}
