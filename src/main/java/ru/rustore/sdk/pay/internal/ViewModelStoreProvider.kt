/*
 * Reads the view model store from whatever the owner provider returns at call time.
 */
package ru.rustore.sdk.pay.internal

import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val ownerProvider: OwnerProvider
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerProvider().viewModelStore
}
