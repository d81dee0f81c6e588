/*
 * Exceptions the payment SDK throws, all unchecked, each with an optional message and cause.
 */
package ru.rustore.sdk.pay.model

/** Errors the payment SDK reports to the app. */
sealed class RuStorePaymentException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {

    class RuStorePaymentCommonException(message: String? = null, cause: Throwable? = null) :
        RuStorePaymentException(message, cause)

    /**
     * Thrown by getInstance and SecurityCheckViewModel when init has not yet created the
     * component.
     */
    class RuStorePayClientNotCreated(message: String? = null, cause: Throwable? = null) :
        RuStorePaymentException(message, cause)

    class RuStorePayInvalidActivePurchase(message: String? = null, cause: Throwable? = null) :
        RuStorePaymentException(message, cause)
}
