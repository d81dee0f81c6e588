/*
 * Robolectric tests for the pay sheet callbacks: the payment error handler, the payment result
 * handler, the consent result reporter and the analytics event action. Events go through a
 * PayAnalytics that reuses the sheet component's common parameters and whose sender appends each
 * name and parameter map to sent. Tests can therefore read exactly what would have been sent.
 */
package ru.rustore.sdk.pay.internal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.rustore.sdk.pay.model.InvoiceId
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.Url

@RunWith(RobolectricTestRunner::class)
class PaymentFlowCallbacksTest {

    private val sent = mutableListOf<Pair<String, Map<String, String>>>()

    /**
     * The common parameters add package_name to every event, as the assertions below show.
     */
    private fun analytics(sheet: OpenSheet) =
        PayAnalytics(sheet.component.analytics.commonParamsProvider) { name, params -> sent += name to params }

    @Test
    fun paymentErrorDispatchesFinishesLogsAndDismissesTheSheet() {
        val sheet = OpenSheet()
        val actions = mutableListOf<ScreenAction>()
        var finished = false
        val handler = PaymentErrorHandler(
            { actions += it }, ScreenAction.PaymentAction, { finished = true },
            Analytics(PaymentEventLogger(analytics(sheet))), InvoiceId("i-1")
        )
        // One error dispatches PaymentAction and calls finish. It also logs a single
        // PaySheetPaymentError event carrying the payment kind, the invoice id, the exception
        // message and the package name.
        ErrorHandlerAction(handler).invoke(IllegalStateException("declined"))

        assertEquals(listOf<ScreenAction>(ScreenAction.PaymentAction), actions)
        assertTrue(finished)
        val (name, params) = sent.single()
        assertEquals("PaySheetPaymentError", name)
        assertEquals("APPLICATION", params["rustore_payment"])
        assertEquals("i-1", params["invoiceId"])
        assertEquals("declined", params["error"])
        assertEquals(sheet.activity.packageName, params["package_name"])

        // Dismissing through the sheet router removes the host fragment once the looper is idled.
        DialogDismissAction(DialogOwner(DialogOwner.Parent(sheet.component.sheetNavigator.router))).invoke(Unit)
        sheet.idle()
        assertNull(sheet.host)
    }

    @Test
    fun paymentResultShowsContentAndOpensThePaymentPage() {
        val sheet = OpenSheet()
        val model = PaymentViewModel(PaymentRouter(PaymentNavigator(sheet.component.navigator)))
        val summary = PaymentSummary(null, null, PaymentTotals(0, 0, 500, 500, 0))
        // The handler stores the summary, switches to the content state and navigates to the
        // payment page for the given URL.
        PaymentResultHandler(model).invoke(PaymentData(summary, Url("https://pay.example/p")))
        sheet.idle()

        assertEquals(summary, model.paymentInfo.value)
        assertEquals(PaymentScreenState.Content, model.screenState.value)
        val page = sheet.screen as PaymentWebViewFragment
        assertEquals("https://pay.example/p", page.requireArguments().getString("paymentUrl"))
    }

    @Test
    fun consentResultIsAgreeOnlyWhenGranted() {
        val sheet = OpenSheet()
        val pay = analytics(sheet)
        val reporter = ConsentResultReporter(pay.commonParamsProvider, pay.eventSender)
        // Only GRANTED gives "agree", while DENIED and a null status both give "not_now". When the
        // PSP info and invoice id are null, their keys are left out instead of being sent empty.
        reporter.reportConsentResult(ConsentStatus.GRANTED, PspInfo.APPLICATION, InvoiceId("i-1"), PurchaseId("p-1"))
        reporter.reportConsentResult(ConsentStatus.DENIED, null, null, PurchaseId("p-1"))
        reporter.reportConsentResult(null, null, null, PurchaseId("p-2"))

        assertEquals(listOf("PaySheetPaymentPSPConsentResult"), sent.map { it.first }.distinct())
        assertEquals(listOf("agree", "not_now", "not_now"), sent.map { it.second["consent_result"] })
        assertEquals("APPLICATION", sent[0].second["rustore_payment"])
        assertEquals("i-1", sent[0].second["invoiceId"])
        assertFalse(sent[1].second.containsKey("invoiceId"))
        assertFalse(sent[1].second.containsKey("rustore_payment"))
        assertEquals("p-2", sent[2].second["purchaseId"])
    }

    @Test
    fun analyticsEventActionPostsWithItsSource() {
        val sheet = OpenSheet()
        AnalyticsEventAction(AnalyticsEventSender(AnalyticsEventPoster(analytics(sheet)), "paySheet"), "PaySheetShown", mapOf("k" to "v")).invoke()
        assertEquals("PaySheetShown", sent.single().first)
        // The map combines the common package_name, the caller's parameters and the sender's
        // "source".
        assertEquals(mapOf("package_name" to sheet.activity.packageName, "k" to "v", "source" to "paySheet"), sent.single().second)
    }
}
