/*
 * Applies loaded payment data in order: publishes the payment info, switches the screen to
 * content, then opens the payment URL.
 */
package ru.rustore.sdk.pay.internal

internal class PaymentResultHandler(
    private val owner: PaymentViewModel
) : (PaymentData) -> Unit {

    override fun invoke(eventData: PaymentData) {
        owner.paymentInfo.emit(eventData.paymentInfo)
        owner.screenState.emit(PaymentScreenState.Content)
        owner.paymentRouter.navigator.openPaymentUrl(eventData.paymentUrl)
    }
}
