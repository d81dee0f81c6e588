package ru.rustore.sdk.pay.internal

import ru.rustore.sdk.pay.model.InvoiceId
import ru.rustore.sdk.pay.model.Url

/** The consent a payment method asks of the user, as the server reports it. */
enum class ConsentStatus { NOT_REQUIRED, NOT_REQUESTED, GRANTED, DENIED, NONE }

/** The payment service provider an event is about. */
class PspInfo private constructor(@JvmField val name: String) {
    companion object {
        @JvmField val APPLICATION = PspInfo("APPLICATION")
    }
}

/** The payment screen: its info and state, and the router that opens the payment page. */
class PaymentViewModel(@JvmField val paymentRouter: PaymentRouter) {
    @JvmField val paymentInfo = ValueStream<PaymentSummary?>(null)
    @JvmField val screenState = ValueStream<PaymentScreenState>(PaymentScreenState.Loading)
}

sealed class PaymentScreenState {
    object Loading : PaymentScreenState()
    object Content : PaymentScreenState()
}

/** A payment page to open, with the payment's summary where the server gave one. */
class PaymentData(val paymentInfo: PaymentSummary?, val paymentUrl: Url)

class PaymentRouter(@JvmField val navigator: PaymentNavigator)

class PaymentNavigator(private val screenNavigator: PayScreenNavigator) {
    fun openPaymentUrl(url: Url) = screenNavigator.showPaymentWebPage(url)
}

sealed class ScreenAction {
    object PaymentAction : ScreenAction()
}

fun interface ActionDispatcher {
    fun invoke(action: ScreenAction)
}

object FinishSignal

fun interface Finisher {
    fun invoke(signal: FinishSignal)
}

class Analytics(@JvmField val eventLogger: PaymentEventLogger)

/** Sends the sheet's payment events with the common params. */
class PaymentEventLogger(private val analytics: PayAnalytics) {
    fun logError(psp: PspInfo, invoiceId: InvoiceId, message: String?) = analytics.eventSender.send(
        "PaySheetPaymentError",
        analytics.commonParamsProvider.provide() + listOfNotNull(
            "rustore_payment" to psp.name, "invoiceId" to invoiceId.value, message?.let { "error" to it }
        )
    )
}

/** Posts named events from one source (a screen) through the sheet's analytics. */
class AnalyticsEventSender(@JvmField val analyticsProvider: AnalyticsEventPoster, @JvmField val eventSource: String)

class AnalyticsEventPoster(private val analytics: PayAnalytics) {
    fun postAnalyticsEvent(source: String, name: String, params: Map<String, String>) =
        analytics.eventSender.send(name, analytics.commonParamsProvider.provide() + params + ("source" to source))
}

/** Owns the sheet's dialog through the router. */
class DialogOwner(@JvmField val parent: Parent) {
    class Parent(@JvmField val holder: PaySheetRouter)
}
