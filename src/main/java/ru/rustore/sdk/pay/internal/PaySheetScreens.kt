/*
 * Holds the pay sheet's screens as fragments. Text screens show one line built from their
 * Serializable arguments, web screens load one page with JavaScript on, and the payment methods
 * screen lists what the server offers. PurchaseInfoFragment redraws its text from a view model's
 * states and the flow controller's loaded status. ContentFragment loads the purchase's payment
 * extras, shows the usable methods as rows, and on a row tap or the pay button creates the payment
 * and passes its page URL to PaymentResultHandler over the payment view model. Each fragment with
 * a subscription keeps it in a field and disposes it when its view or the fragment is destroyed.
 */
package ru.rustore.sdk.pay.internal

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable
import org.json.JSONObject
import ru.rustore.sdk.pay.model.ProductType
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.Url
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.core.Disposable
import ru.rustore.sdk.reactive.observable.subscribe
import ru.rustore.sdk.reactive.single.map
import ru.rustore.sdk.reactive.single.observeOn
import ru.rustore.sdk.reactive.single.subscribe as subscribeDisposable
import ru.rustore.sdk.reactive.single.subscribeOn

/** A sheet screen that shows one line of text about what it is for. */
abstract class TextScreenFragment : Fragment() {
    /**
     * Set in onCreateView, so reading it before the view exists throws; PurchaseInfoFragment
     * rewrites its text later.
     */
    protected lateinit var textView: TextView

    /**
     * text() is read once here, so subclasses must have their arguments set before the view is
     * created, or requireArguments throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).also { textView = it; it.text = text() }

    abstract fun text(): String

    /**
     * From API 33 (TIRAMISU) the class-checked lookup is used, and before it the untyped one with
     * a safe cast; a missing key gives null on both paths.
     */
    protected inline fun <reified T : Serializable> arg(key: String): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) requireArguments().getSerializable(key, T::class.java)
        else requireArguments().getSerializable(key) as? T

    /**
     * Null when there is no "purchaseId" argument, so the string templates below then print
     * "null".
     */
    protected fun purchaseId() = arg<PurchaseId>("purchaseId")?.value
}

/** A sheet screen that loads one page. */
abstract class WebScreenFragment : Fragment() {
    /**
     * JavaScript is switched on before loadUrl so the page's scripts run from the first load.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).also { it.settings.javaScriptEnabled = true; it.loadUrl(pageUrl()) }

    abstract fun pageUrl(): String
}

/** The purchase and, once loaded, its status on the payment server. */
class PurchaseInfoFragment : TextScreenFragment() {
    private var subscription: Disposable? = null

    override fun text() = "Purchase ${purchaseId()}"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen needs a purchase id; without one this throws IllegalStateException.
        val purchaseId = checkNotNull(arg<PurchaseId>("purchaseId"))
        // The factory gets the purchase id, and the view model is looked up in this fragment's own
        // store.
        val viewModel = ViewModelProvider(this, PurchaseViewModelFactory(purchaseId))[PurchaseViewModel::class.java]
        // Each emitted state rebuilds all the text, and listOfNotNull drops absent parts: with
        // purchase "p1", product "sku" and status "PAID" the screen shows three lines, and with no
        // loaded info just two.
        subscription = viewModel.stateFlow.observe().subscribe { state ->
            val product = (state as? PurchaseScreenState.Product)?.purchase?.productId?.value
            // The status is not part of the emitted state: it is read from the flow controller's
            // holder, which HandlePurchaseInfo sets to Content.
            val info = (PayClientHolder.dependencies?.purchaseFlowController?.value?.screenStateHolder?.state as? ScreenState.Content)?.info
            textView.text = listOfNotNull(text(), product, info?.status).joinToString("\n")
        }
    }

    override fun onDestroyView() {
        // Disposed before the view goes, so no later emission writes to the old textView.
        subscription?.dispose()
        super.onDestroyView()
    }
}

class PurchaseResultFragment : TextScreenFragment() {
    /**
     * Both failure kinds show their cause's message, which prints "null" when the cause has none;
     * a missing argument shows "No result".
     */
    override fun text() = when (val result = arg<PurchaseResult>("purchaseResult")) {
        is PurchaseResult.Application.Failure -> "Purchase failed: ${result.cause.message}"
        is PurchaseResult.Product.Failure -> "Purchase failed: ${result.cause.message}"
        null -> "No result"
    }
}

class PurchaseStatusFragment : TextScreenFragment() {
    override fun text() = "Checking the status of purchase ${purchaseId()}"
}

class PurchaseConfirmFragment : TextScreenFragment() {
    override fun text() = "Confirm purchase ${purchaseId()}"
}

class PurchaseOverlayFragment : TextScreenFragment() {
    override fun text() = "Purchase ${purchaseId()}"
}

class BindingFragment : TextScreenFragment() {
    /**
     * Reads a plain String argument rather than a Serializable one; a missing key prints "null".
     */
    override fun text() = "Card binding ${requireArguments().getString("bindingIdKey")}"
}

class BindingPurchaseFragment : TextScreenFragment() {
    override fun text() = "Card binding ${arg<BindingId>("bindingId")?.value} for purchase ${purchaseId()}"
}

/**
 * The payment methods screen: the methods the payment server offers for the purchase as rows, the
 * chosen one selected, and for a subscription the pay button. A tapped row is chosen and its payment
 * page opened; the payment creation request carries no method, so the page takes it.
 */
class ContentFragment : Fragment() {
    /**
     * Read from the singleton on each access; throws if it holds no component.
     */
    private val component get() = checkNotNull(RuStorePayClientSingleton.component)
    /**
     * Reread on each access from the product store; throws while no purchase is current.
     */
    private val purchase get() = checkNotNull(component.dependencies.productPurchaseHolder.value.productStore.current.purchase)
    /**
     * Built on first use, after the component is reachable, and reused for every later payment.
     */
    private val paymentViewModel by lazy { PaymentViewModel(PaymentRouter(PaymentNavigator(component.navigator))) }
    /**
     * methods and chosen live on the fragment, not the view, so they outlast a recreated view and
     * let onViewCreated skip the request.
     */
    private var methods: List<PurchaseItem> = emptyList()
    private var chosen: PurchaseItem? = null
    private var subscription: Disposable? = null
    private lateinit var list: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        list = RecyclerView(context).also { it.layoutManager = LinearLayoutManager(context) }
        val payButton = Button(context).also {
            // The label is built from the product id as a Standard period; the button shows only
            // for SUBSCRIPTION products, so other purchases pay by tapping a row.
            it.text = PurchaseButtonText.buttonTextFor(SubscriptionPeriod.Standard(purchase.productId.value), resources)
            it.visibility = if (purchase.productType == ProductType.SUBSCRIPTION) View.VISIBLE else View.GONE
            it.setOnClickListener { pay() }
        }
        return LinearLayout(context).also {
            it.orientation = LinearLayout.VERTICAL
            it.addView(list)
            it.addView(payButton)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view just redraws the loaded rows; if the server gave no usable methods,
        // methods stays empty and the request runs again.
        if (methods.isNotEmpty()) return show()
        // The request path carries the purchase id.
        val request = ApiRequest.RawRequest("api/v1/purchases/${purchase.purchaseId.value}/extras", "")
        // The request runs on the io dispatcher and its body is parsed and mapped there; the
        // result comes back on main, where the fields and list are touched, and any error goes to
        // component.report.
        subscription = ExecuteRequest(component.server)(request)
            .map { PaymentExtrasMapFunction(PaymentExtrasMapper(component.eventHolder))(readPaymentExtras(JSONObject(it.body))) as PaymentExtras }
            .subscribeOn(Dispatchers.io).observeOn(Dispatchers.main)
            .subscribeDisposable({ extras ->
                methods = extras.paymentMethods.mapNotNull(::rowItem).map { PurchaseItem.Entry(PurchaseItem.PurchaseInfo(it)) }
                // Types without a row are dropped: offered "CARD", "QR" and "ERIP" give two rows,
                // NewCard and Erip; chosen is null when no default is given or it has no row.
                chosen = extras.defaultPaymentMethod?.let(::rowItem)?.let { PurchaseItem.Entry(PurchaseItem.PurchaseInfo(it)) }
                show()
            }, component::report)
    }

    /** The rows in a new adapter, the chosen one selected. */
    private fun show() {
        // Each built state becomes a row labelled by its extractor's toString and keeping its
        // selected flag.
        val rows = ItemListBuilder.buildItemList(methods, chosen, false, false).map {
            val method = PurchaseInfoExtractor(it.item as PurchaseItem.Entry)
            ListItem.Content(method.toString(), method, it.isSelected)
        }
        // A new adapter is set on every redraw; the tap takes the first method whose extractor
        // equals the tapped one, and first throws if none matches.
        list.adapter = ItemsAdapter(ArrayList(rows)) { method ->
            chosen = methods.first { PurchaseInfoExtractor(it as PurchaseItem.Entry) == method }
            show()
            pay()
        }
    }

    /** Creates the payment on the server and opens its payment page. */
    private fun pay() {
        // The creation request passes the product and purchase ids and leaves the other parameters
        // at their defaults.
        val requester = PurchaseRequester(PayApi(component.server), PaySettings())
        // The parsed response must carry a paymentUrl; without one checkNotNull fails the Single
        // and the error goes to report.
        subscription = PurchaseRequester.`createPaymentSingle$default`(
            requester, null, null, null, null, null, purchase.productId.value, purchase.purchaseId, 31
        ).map { Url(checkNotNull(PurchaseParser.parsePurchase(PurchaseParser(requester, ResponseLogger()), it as RawResponse).paymentUrl)) }
            .observeOn(Dispatchers.main)
            .subscribeDisposable({ PaymentResultHandler(paymentViewModel)(PaymentData(null, it)) }, component::report)
    }

    /** The row of a method type the sheet has a row for. */
    private fun rowItem(option: PaymentMethodOption): Any? = when (option.type) {
        "CARD" -> PaymentMethodItem.NewCard
        "ERIP" -> PaymentMethodItem.Erip
        "SBER_PAY" -> PaymentMethodItem.SberPayItem(false)
        "MOBILE_PHONE" -> PaymentMethod.MobilePhone
        else -> null
    }

    /**
     * Disposes whichever subscription the field holds last, the extras load or the latest payment.
     */
    override fun onDestroy() {
        subscription?.dispose()
        super.onDestroy()
    }
}

class AuthWebFragment : WebScreenFragment() {
    /**
     * authUrl is a Serializable Url; a missing argument throws on both API paths.
     */
    override fun pageUrl(): String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        requireArguments().getSerializable("authUrl", Url::class.java)!!.value
    else (requireArguments().getSerializable("authUrl") as Url).value
}

class PaymentWebFragment : WebScreenFragment() {
    /**
     * The paymentUrl String argument is required; !! throws when it is missing.
     */
    override fun pageUrl(): String = requireArguments().getString("paymentUrl")!!
}

/**
 * Reads the same paymentUrl argument as PaymentWebFragment.
 */
class PaymentWebViewFragment : WebScreenFragment() {
    override fun pageUrl(): String = requireArguments().getString("paymentUrl")!!
}
