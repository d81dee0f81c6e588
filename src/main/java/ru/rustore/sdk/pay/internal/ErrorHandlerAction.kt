/*
 * Adapts a payment error handler into a plain throwable callback.
 */
package ru.rustore.sdk.pay.internal

internal class ErrorHandlerAction(
    private val handler: PaymentErrorHandler
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        handler(e)
    }
}
