package ru.rustore.sdk.install.identifier.internal.data

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Parcel

/**
 * Client side of the store app's provider service. The protocol is one plain binder transaction:
 * code [TRANSACTION_GET_INSTALL_IDENTIFIER], request = the caller's package name (writeString);
 * reply = writeNoException() then the identifier JSON (writeString), or writeException(e) on
 * failure. Results arrive on the main thread; only the first outcome is reported (a disconnect
 * that follows the unbind is not an error).
 */
internal class InstallIdentifierProviderServiceConnection(
    private val packageName: String,
    private val onPackageVerified: (String) -> Unit,
    private val onError: (Throwable) -> Unit,
) : ServiceConnection {

    companion object {

        const val TRANSACTION_GET_INSTALL_IDENTIFIER = IBinder.FIRST_CALL_TRANSACTION
    }

    private var finished = false

    override fun onServiceConnected(name: ComponentName?, service: IBinder) {
        if (finished) return
        finished = true
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        val response = try {
            data.writeString(packageName)
            service.transact(TRANSACTION_GET_INSTALL_IDENTIFIER, data, reply, 0)
            reply.readException()
            reply.readString() ?: throw IllegalStateException("Empty install identifier response")
        } catch (throwable: Throwable) {
            onError(throwable)
            return
        } finally {
            data.recycle()
            reply.recycle()
        }
        onPackageVerified(response)
    }

    override fun onServiceDisconnected(name: ComponentName?) = fail("Install identifier provider disconnected")

    override fun onBindingDied(name: ComponentName?) = fail("Install identifier provider binding died")

    override fun onNullBinding(name: ComponentName?) = fail("Install identifier provider returned no binder")

    private fun fail(message: String) {
        if (finished) return
        finished = true
        onError(IllegalStateException(message))
    }
}
