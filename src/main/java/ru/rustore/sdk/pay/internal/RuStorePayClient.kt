package ru.rustore.sdk.pay.internal

import android.content.Context
import android.util.Log
import android.webkit.WebResourceRequest
import androidx.fragment.app.FragmentActivity
import lambdas.ErrorReporter
import ru.rustore.sdk.pay.model.RuStorePaymentException

/** The payment client an app starts once; a purchase call opens the payment sheet. */
class RuStorePayClient internal constructor(private val component: PayClientComponent) {

    /** Opens the sheet over the activity for the product purchase and shows its info screen. */
    fun purchase(activity: FragmentActivity, purchase: ProductPurchase) {
        val dependencies = component.dependencies
        dependencies.activePurchaseHolder.value.dependency.state.activePurchase = ActivePurchase.Product
        dependencies.productPurchaseHolder.value.productStore.current = StoredPurchase(purchase)
        dependencies.purchaseTypeController.value.viewModel.state.params =
            PurchaseParams(purchase.purchaseId, purchase.invoiceId, purchase.productId, purchase.purchaseType, null)
        val host = HostFragment()
        component.navigator.hostFragment = host
        host.showNow(activity.supportFragmentManager, HostFragment.TAG)
        component.navigator.showPurchaseInfo(purchase.purchaseId)
    }
}

object RuStorePayClientSingleton {

    @Volatile
    var component: PayClientComponent? = null
        private set

    /** Creates the client's parts once per application; later calls return a client over the same parts. */
    @JvmStatic
    @Synchronized
    fun init(context: Context): RuStorePayClient {
        val application = context.applicationContext
        val created = component?.takeIf { it.context === application } ?: PayClientComponent(application).also {
            component = it
            PayClientHolder.dependencies = it.dependencies
        }
        return RuStorePayClient(created)
    }

    @JvmStatic
    fun getInstance(): RuStorePayClient = RuStorePayClient(
        component ?: throw RuStorePaymentException.RuStorePayClientNotCreated(
            "To get an instance of the RuStorePayClient, you must first initialize it"
        )
    )
}

/** The parts the sheet's screens share. */
class PayClientComponent(val context: Context) {
    val navigator = PayScreenNavigator(context)
    val sheetNavigator = SheetNavigator(PaySheetRouter(navigator))
    val eventHolder = EventHolder { Log.w("RuStorePay", "Payment error", it) }
    val analytics = PayAnalytics(
        { mapOf("package_name" to context.packageName) },
        { name, params -> Log.i("RuStorePay", "$name $params") }
    )
    val errorMapper = WebErrorMapper()
    val urlAllowValidator = UrlAllowValidator()
    val server = PaymentServer()
    val dependencies = PayDependencies(navigator, server, eventHolder)

    /** Decides WebView SSL errors against the bundled ministry root and its intermediates, read once. */
    val sslErrorHandler by lazy {
        val reader = RawResourceReader(context)
        WebViewSslErrorHandler(
            CertificateValidator(
                ArrayList(RawResourceReader.SUB_CERTIFICATES.map(reader::readRawResource)),
                ArrayList(RawResourceReader.ROOT_CERTIFICATES.map(reader::readRawResource))
            ),
            eventHolder
        )
    }

    fun report(error: Throwable) = ErrorReporter.report(eventHolder.eventCallback, error)
}

fun interface AnalyticsParamsSource {
    fun provide(): Map<String, String>
}

fun interface AnalyticsSender {
    fun send(name: String, params: Map<String, String>)
}

class PayAnalytics(val commonParamsProvider: AnalyticsParamsSource, val eventSender: AnalyticsSender)

/** Turns an error message from a page into an exception. */
class WebErrorMapper {
    fun map(message: String): Throwable = RuStorePaymentException.RuStorePaymentCommonException(message)
}

/** A page load error counts only when it is the main frame of the page the screen loaded. */
class UrlAllowValidator {
    fun validate(request: WebResourceRequest?, url: String): Boolean =
        request != null && request.isForMainFrame && request.url?.host == android.net.Uri.parse(url).host
}
