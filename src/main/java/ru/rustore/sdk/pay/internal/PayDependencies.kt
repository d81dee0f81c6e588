package ru.rustore.sdk.pay.internal

import ru.rustore.sdk.pay.model.DeveloperPayload
import ru.rustore.sdk.pay.model.InvoiceId
import ru.rustore.sdk.pay.model.ProductId
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.PurchaseType

/** The pay client's dependencies, set when the client is initialised. */
object PayClientHolder {
    @JvmField @Volatile var dependencies: PayDependencies? = null
}

/** What the purchase screen reads; each part is made on first use. */
class PayDependencies(navigator: PayScreenNavigator, server: PaymentServer, eventHolder: EventHolder) {
    @JvmField val activePurchaseHolder = lazy { ActivePurchaseHolder(PaymentComponent()) }
    @JvmField val applicationPurchaseHolder = lazy { ApplicationPurchaseHolder() }
    @JvmField val productPurchaseHolder = lazy { ProductPurchaseHolder() }
    @JvmField val purchaseFlowController = lazy {
        val dataSource = PurchaseInfoDataSource(server)
        PurchaseFlowController(ScreenStateHolder(), PurchaseEventBus(), PurchaseInfoLoader(PurchaseInfoRepository(dataSource), PurchaseInfoMapper()))
    }
    @JvmField val checkout = lazy { Checkout() }
    @JvmField val purchaseTypeController = lazy { PurchaseTypeController(PurchaseStateHolder(PurchaseState())) }
    @JvmField val paymentService = lazy { PaymentService() }
    @JvmField val purchaseEventSender = lazy { PurchaseEventSender(ResultSink(navigator)) }
    @JvmField val analyticsProvider = lazy { eventHolder }
    @JvmField val discountProvider = lazy { DiscountProvider() }
    @JvmField val optionSource = lazy { OptionSource(OptionSource.Settings(OptionSource.Flags(false))) }
    @JvmField val billing = lazy { Billing() }
}

/** The checkout, billing and payment services of the sheet; the screens here call none of their members. */
class Checkout
class Billing
class PaymentService

/** Sends a purchase's result to the sheet. */
class PurchaseEventSender(@JvmField val resultSink: ResultSink)

class ResultSink(private val navigator: PayScreenNavigator) {
    fun send(result: PurchaseResult, isForResume: Boolean) = navigator.showResult(result, isForResume)
}

/** The coupon the user picked, if any. */
class DiscountProvider {
    @Volatile var selected: SelectedCoupon? = null
    fun current(): SelectedCoupon? = selected
}

class OptionSource(@JvmField val settings: Settings) {
    class Settings(@JvmField val flags: Flags)
    class Flags(@JvmField val enabled: Boolean)
}

class PurchaseStateHolder(@JvmField val state: PurchaseState)

/** What a purchase is started with. */
data class PurchaseParams(
    val purchaseId: PurchaseId,
    val invoiceId: InvoiceId?,
    val productId: ProductId?,
    val purchaseType: PurchaseType,
    val developerPayload: DeveloperPayload?
)
