package ru.rustore.sdk.pay.internal

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import java.io.Serializable
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.Url
import ru.rustore.sdk.reactive.core.Disposable
import ru.rustore.sdk.reactive.observable.subscribe

/** A sheet screen that shows one line of text about what it is for. */
abstract class TextScreenFragment : Fragment() {
    protected lateinit var textView: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).also { textView = it; it.text = text() }

    abstract fun text(): String

    protected inline fun <reified T : Serializable> arg(key: String): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) requireArguments().getSerializable(key, T::class.java)
        else requireArguments().getSerializable(key) as? T

    protected fun purchaseId() = arg<PurchaseId>("purchaseId")?.value
}

/** A sheet screen that loads one page. */
abstract class WebScreenFragment : Fragment() {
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
        val purchaseId = checkNotNull(arg<PurchaseId>("purchaseId"))
        val viewModel = ViewModelProvider(this, PurchaseViewModelFactory(purchaseId))[PurchaseViewModel::class.java]
        subscription = viewModel.stateFlow.observe().subscribe { state ->
            val product = (state as? PurchaseScreenState.Product)?.purchase?.productId?.value
            val info = (PayClientHolder.dependencies?.purchaseFlowController?.value?.screenStateHolder?.state as? ScreenState.Content)?.info
            textView.text = listOfNotNull(text(), product, info?.status).joinToString("\n")
        }
    }

    override fun onDestroyView() {
        subscription?.dispose()
        super.onDestroyView()
    }
}

class PurchaseResultFragment : TextScreenFragment() {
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
    override fun text() = "Card binding ${requireArguments().getString("bindingIdKey")}"
}

class BindingPurchaseFragment : TextScreenFragment() {
    override fun text() = "Card binding ${arg<BindingId>("bindingId")?.value} for purchase ${purchaseId()}"
}

/** The payment methods screen. */
class ContentFragment : TextScreenFragment() {
    override fun text() = "Payment methods"
}

class AuthWebFragment : WebScreenFragment() {
    override fun pageUrl(): String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        requireArguments().getSerializable("authUrl", Url::class.java)!!.value
    else (requireArguments().getSerializable("authUrl") as Url).value
}

class PaymentWebFragment : WebScreenFragment() {
    override fun pageUrl(): String = requireArguments().getString("paymentUrl")!!
}

class PaymentWebViewFragment : WebScreenFragment() {
    override fun pageUrl(): String = requireArguments().getString("paymentUrl")!!
}
