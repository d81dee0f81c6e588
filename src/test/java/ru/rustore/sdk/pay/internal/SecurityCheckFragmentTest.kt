/*
 * Puts a SecurityCheckFragment into an open sheet and uses Robolectric's WebView shadow to check
 * which page it loads, which JavaScript interface it adds and how its WebViewClient sorts links.
 * Help links must be handed to an outside activity, while other links stay in the WebView.
 */
package ru.rustore.sdk.pay.internal

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.rustore.sdk.pay.R
import ru.rustore.sdk.pay.model.Url

@RunWith(RobolectricTestRunner::class)
class SecurityCheckFragmentTest {

    /**
     * A minimal main-frame GET request with a user gesture and no headers, which is enough for
     * shouldOverrideUrlLoading to read its URL.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun loadsCheckPageWithBridgeAndOpensHelpLinksOutside() {
        val sheet = OpenSheet()
        val fragment = SecurityCheckFragment().apply { arguments = bundleOf("securityCheckUrl" to Url("https://check.example/")) }
        // commitNow runs the transaction at once, so the view exists before the WebView is looked
        // up.
        sheet.screens.beginTransaction().replace(R.id.sdk_pay_pay_container, fragment).commitNow()
        val web = shadowOf(fragment.requireView().findViewById<WebView>(R.id.sdk_pay_security_check_web_view))
        assertEquals("https://check.example/", web.lastLoadedUrl)
        // The bridge is registered under the name Android, the name page scripts use to reach it.
        assertTrue(web.getJavascriptInterface("Android") is JsBridge)

        val help = "https://id.vk.ru/about/faq/users/account_problem/24022?desktop=1"
        // Returning true means the WebView does not load the help link itself; the link is started
        // as an activity instead.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(null, request(help)))
        assertEquals(help, shadowOf(sheet.activity.application).nextStartedActivity.dataString)
        // A further page on the check host returns false, so the WebView loads it in place.
        assertFalse(web.webViewClient.shouldOverrideUrlLoading(null, request("https://check.example/next")))
    }
}
