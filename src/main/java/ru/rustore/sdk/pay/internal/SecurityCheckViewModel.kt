package ru.rustore.sdk.pay.internal

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.webkit.JavascriptInterface
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.rustore.sdk.pay.model.RuStorePaymentException
import ru.rustore.sdk.pay.model.Url
import ru.rustore.sdk.reactive.subject.MutableStateSubject

/** State of the security check screen: the page to load, and the sheet parts its actions use. */
internal class SecurityCheckViewModel(url: Url) : ViewModel() {

    private val component = RuStorePayClientSingleton.component
        ?: throw RuStorePaymentException.RuStorePayClientNotCreated(
            "To get an instance of the RuStorePayClient, you must first initialize it"
        )

    val state = MutableStateSubject(State(url))
    val navigator = component.sheetNavigator
    val analytics = component.analytics
    val errorMapper = component.errorMapper

    fun onError(error: Throwable) = component.report(error)

    data class State(val uri: Url)
}

internal class SecurityCheckViewModelFactory(private val url: Url) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SecurityCheckViewModel(url) as T
}

/** The page's three calls, run on the main thread (the page calls from its own thread). */
internal class JsBridge(
    private val onSuccess: () -> Unit,
    private val onClose: () -> Unit,
    private val onError: (String) -> Unit
) {
    private val main = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun success() {
        main.post { onSuccess() }
    }

    @JavascriptInterface
    fun close() {
        main.post { onClose() }
    }

    @JavascriptInterface
    fun error(message: String) {
        main.post { onError(message) }
    }
}

internal object ThemeColors {
    /** The colour resource the theme gives the attribute, else the fallback. */
    fun resolveColorRes(context: Context, attr: Int, fallbackColorRes: Int): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true) && value.resourceId != 0) value.resourceId else fallbackColorRes
    }
}
