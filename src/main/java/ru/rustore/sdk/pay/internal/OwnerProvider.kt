/*
 * Always returns the fragment captured at construction.
 */
package ru.rustore.sdk.pay.internal

internal class OwnerProvider(private val fragment: SecurityCheckFragment) : () -> SecurityCheckFragment {

    override fun invoke(): SecurityCheckFragment = fragment
}
