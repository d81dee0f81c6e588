/*
 * Shows a security check page in a WebView and turns what happens on the page into view model
 * calls. The view model lives in this fragment's own store and is built from a Url passed in the
 * arguments. Its state stream drives setupWebView, which wires a JavaScript bridge to the success,
 * close and error actions and loads the URL. Chosen links, load errors and SSL errors go to the
 * router, the view model or the client component. The WebView's history is saved inside the
 * fragment's instance state.
 */
package ru.rustore.sdk.pay.internal

import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import ru.rustore.sdk.pay.R
import ru.rustore.sdk.pay.model.RuStorePaymentException
import ru.rustore.sdk.pay.model.Url
import ru.rustore.sdk.reactive.core.Disposable
import ru.rustore.sdk.reactive.observable.subscribe

internal class SecurityCheckFragment : Fragment(R.layout.sdk_pay_security_check_fragment) {

    /**
     * The factory runs on first access; it throws if the fragment has no arguments, or if the URL
     * argument is missing or is not a Url.
     */
    private val viewModel: SecurityCheckViewModel by createViewModelLazy(
        SecurityCheckViewModel::class,
        ViewModelStoreProvider(OwnerProvider(this))
    ) {
        // API 33 and above use the type-checked getSerializable overload, and older releases use
        // the untyped one with a safe cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            SecurityCheckViewModelFactory(
                checkNotNull(requireArguments().getSerializable(ARG_SECURITY_CHECK_URL, Url::class.java))
            )
        } else {
            SecurityCheckViewModelFactory(
                checkNotNull(requireArguments().getSerializable(ARG_SECURITY_CHECK_URL) as? Url)
            )
        }
    }

    /**
     * Both fields are set in onViewCreated and released in onDestroyView, so each use goes through
     * a safe call.
     */
    private var webView: WebView? = null
    private var subscription: Disposable? = null

    companion object {
        private const val ARG_SECURITY_CHECK_URL = "securityCheckUrl"
        private const val SAVED_STATE_WEB_VIEW_STATE = "webViewState"
        private const val JS_INTERFACE_NAME = "Android"
        /**
         * Links to these two destinations leave the WebView: the first is matched as a substring,
         * the second only by exact equality.
         */
        private const val CAPTCHA_PRIVACY_URL = "https://vk.ru/legal/vkid_captcha_privacy?desktop=1"
        private const val ACCOUNT_PROBLEM_URL = "https://id.vk.ru/about/faq/users/account_problem/24022?desktop=1"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView = view.findViewById(R.id.sdk_pay_security_check_web_view)
        // Each state emission reruns the WebView setup with the latest URL, and only the first run
        // uses the saved bundle.
        var pendingSavedState = savedInstanceState
        subscription = viewModel.state.observe().subscribe { state ->
            setupWebView(state.uri, pendingSavedState)
            pendingSavedState = null
        }
    }

    /**
     * Runs on every state emission, so the bridge, client and listener are set again and the page
     * reloads from uri.
     */
    private fun setupWebView(uri: Url, savedInstanceState: Bundle?) {
        webView?.apply {
            val backgroundColorRes = ThemeColors.resolveColorRes(
                requireContext(),
                R.attr.sdk_pay_surface_primary,
                R.color.sdk_pay_surface_primary_light
            )
            this.setBackgroundColor(requireContext().getColor(backgroundColorRes))
            // The bridge gets the three actions: success navigates to payment, close reports
            // failure and dismisses, and error maps a message to onError.
            this.addJavascriptInterface(
                JsBridge(
                    SuccessPassingAction(viewModel),
                    CloseAction(viewModel),
                    WebErrorHandler(viewModel)
                ),
                JS_INTERFACE_NAME
            )
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val url = request?.url?.toString()
                    if (url != null) {
                        // The two chosen destinations go to the router's openUrl; a null request
                        // URL is reported as an error instead.
                        if (url.contains(CAPTCHA_PRIVACY_URL) || url == ACCOUNT_PROBLEM_URL) {
                            viewModel.navigator.router.openUrl(url)
                        }
                    } else viewModel.onError(RuStorePaymentException.RuStorePaymentCommonException("Request url is null."))
                    // Elvis binds tighter than ||, so this is true for the two routed destinations
                    // and otherwise the default client's answer; a null url gives false || false
                    // || super.
                    return url?.contains(CAPTCHA_PRIVACY_URL) ?: false || url == ACCOUNT_PROBLEM_URL || super.shouldOverrideUrlLoading(
                        view,
                        request
                    )
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    // Needs the client singleton's component, and throws inside the WebView
                    // callback if it has not been created.
                    val component = RuStorePayClientSingleton.component
                        ?: throw RuStorePaymentException.RuStorePayClientNotCreated(
                            "To get an instance of the RuStorePayClient, you must first initialize it"
                        )
                    // An error is reported only when the validator returns true for this request
                    // against the page uri.
                    if (component.urlAllowValidator.validate(request, uri.value)) {
                        viewModel.onError(
                            RuStorePaymentException.RuStorePaymentCommonException(
                                "Error description: ${error?.description}. Error code: ${error?.errorCode}"
                            )
                        )
                    }
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    // Without a handler there is nothing to proceed or cancel, so the error is
                    // dropped.
                    handler?.let {
                        val component = RuStorePayClientSingleton.component
                            ?: throw RuStorePaymentException.RuStorePayClientNotCreated(
                                "To get an instance of the RuStorePayClient, you must first initialize it"
                            )
                        component.sslErrorHandler.handleSslError(it, error)
                    }
                }
            }
            this.settings.javaScriptEnabled = true
            setOnTouchListener(::disallowParentInterceptOnTouch)
            loadUrl(uri.value)
        }
        // Nested WebView state is read back after the load starts; a bundle without the nested key
        // restores nothing.
        savedInstanceState?.let {
            val webViewStateBundle = savedInstanceState.getBundle(SAVED_STATE_WEB_VIEW_STATE)
            webViewStateBundle?.let { webView?.restoreState(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops state updates and releases the WebView once the view is destroyed.
        subscription?.dispose()
        webView?.destroy()
        webView = null
    }

    /**
     * The nested bundle is stored even when webView is null, in which case it is empty.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val webViewStateBundle = Bundle()
        webView?.saveState(webViewStateBundle)
        outState.putBundle(SAVED_STATE_WEB_VIEW_STATE, webViewStateBundle)
    }

    // Keeps the parent from taking over touch gestures while the user interacts with the page
    private fun disallowParentInterceptOnTouch(view: View?, event: MotionEvent?): Boolean {
        // requestDisallowInterceptTouchEvent passes up through all ancestors; DOWN and MOVE set
        // the flag, UP clears it, and other actions leave it unchanged.
        when (event?.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> view?.parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP -> view?.parent?.requestDisallowInterceptTouchEvent(false)
        }
        // The event is never consumed, so the WebView still handles its own touches.
        return false
    }
}
