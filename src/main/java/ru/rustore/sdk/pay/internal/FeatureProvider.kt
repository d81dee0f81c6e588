/*
 * Fetches the pay sheet component factory from the owner's providers on every call.
 */
package ru.rustore.sdk.pay.internal

internal class FeatureProvider(
    private val owner: PaySheetDependencies
) : () -> PaySheetComponent.Factory {

    override fun invoke(): PaySheetComponent.Factory = owner.providers.paySheetComponentFactory.get()
}
