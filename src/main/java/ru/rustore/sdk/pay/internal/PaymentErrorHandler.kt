/*
 * Handles a payment failure in a fixed order: it dispatches the given payment action, signals
 * finish, then logs the error with the invoice id and the exception message, which may be null.
 */
package ru.rustore.sdk.pay.internal

import ru.rustore.sdk.pay.model.InvoiceId

internal class PaymentErrorHandler(
    private val dispatcher: ActionDispatcher,
    private val action: ScreenAction.PaymentAction,
    private val finisher: Finisher,
    private val analytics: Analytics,
    private val invoiceId: InvoiceId
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        dispatcher.invoke(action)
        finisher.invoke(FinishSignal)
        analytics.eventLogger.logError(PspInfo.APPLICATION, invoiceId, e.message)
    }
}
