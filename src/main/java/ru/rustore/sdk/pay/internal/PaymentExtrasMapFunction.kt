/*
 * Turns a payment extras response into PaymentExtras and refuses a response with no payment
 * methods by reporting an error and then throwing it.
 */
package ru.rustore.sdk.pay.internal

import lambdas.ErrorReporter
import ru.rustore.sdk.pay.model.RuStorePaymentException

class PaymentExtrasMapFunction(
    private val mapper: PaymentExtrasMapper
) : Function1<PaymentExtrasResponseDto, Any> {
    override fun invoke(dto: PaymentExtrasResponseDto): Any {
        val list = dto.methods.items.map(mapper.methodMapper::map)
        if (list.isNotEmpty()) {
            return PaymentExtras(
                paymentMethods = list,
                defaultPaymentMethod = dto.methods.defaultMethod?.let(mapper.methodMapper::map),
                paymentSettings = dto.settings?.let(mapper.settingsMapper::map),
                consentStatus = when (dto.consentStatus) {
                    "NOT_REQUIRED" -> ConsentStatus.NOT_REQUIRED
                    "NOT_REQUESTED" -> ConsentStatus.NOT_REQUESTED
                    "GRANTED" -> ConsentStatus.GRANTED
                    "DENIED" -> ConsentStatus.DENIED
                    else -> ConsentStatus.NONE
                }
            )
        }
        // With an empty list, the same exception is first reported to the event callback and then
        // thrown, so it reaches both.
        val commonException = RuStorePaymentException.RuStorePaymentCommonException(
            message = "Empty payment methods"
        )
        ErrorReporter.report(
            callback = mapper.eventHolder.eventCallback,
            error = commonException
        )
        throw commonException
    }
}
