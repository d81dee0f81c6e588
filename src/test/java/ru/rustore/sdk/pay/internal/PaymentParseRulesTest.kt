/*
 * Checks how payment server answers become model objects: PaymentExtrasMapFunction mapping the
 * extras DTO, PurchaseParser reading a created purchase from a raw JSON body, and
 * PurchaseRequester building the creation request as a single that runs off the calling thread.
 * Failures are covered too: an empty method list must both throw and reach the EventHolder
 * callback, and a body with missing fields must throw JSONException.
 */
package ru.rustore.sdk.pay.internal

import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.RuStorePaymentException
import ru.rustore.sdk.pay.model.SdkTheme
import ru.rustore.sdk.pay.model.Url
import ru.rustore.sdk.reactive.single.map

@RunWith(RobolectricTestRunner::class)
class PaymentParseRulesTest {

    @Test
    fun extrasMapConsentAndRejectEmptyMethodList() {
        // Every throwable handed to the EventHolder callback is collected here, so the test can
        // compare the reported error with the thrown one.
        val reported = mutableListOf<Throwable>()
        val map = PaymentExtrasMapFunction(PaymentExtrasMapper(EventHolder { reported += it }))
        val card = PaymentMethodDto("CARD")
        val extras = map(PaymentExtrasResponseDto(PaymentExtrasResponseDto.Methods(listOf(card), card), null, "GRANTED")) as PaymentExtras
        assertEquals(listOf(PaymentMethodOption("CARD")), extras.paymentMethods)
        assertEquals(ConsentStatus.GRANTED, extras.consentStatus)
        // An unrecognised consent string maps to NONE, and a null default method gives a null
        // defaultPaymentMethod.
        val unknown = map(PaymentExtrasResponseDto(PaymentExtrasResponseDto.Methods(listOf(card), null), null, "maybe")) as PaymentExtras
        assertEquals(ConsentStatus.NONE, unknown.consentStatus)
        assertNull(unknown.defaultPaymentMethod)

        try {
            map(PaymentExtrasResponseDto(PaymentExtrasResponseDto.Methods(emptyList(), card), null, "GRANTED"))
            fail()
        } catch (e: RuStorePaymentException.RuStorePaymentCommonException) {
            // The thrown exception must be the very instance reported to the callback, and the
            // only one reported.
            assertSame(e, reported.single())
        }
    }

    @Test
    fun createdPurchaseReadsBodyWithOptionalPaymentUrl() {
        val parser = PurchaseParser(PurchaseRequester(PayApi(PaymentServer()), PaySettings()), ResponseLogger())
        // This body has no paymentUrl, so the third CreatedPurchase field is expected to be null.
        val json = """{"body":{"purchaseId":"p-1","invoiceId":"i-1","purchaseStatus":"CREATED","purchaseType":"ONE_STEP"}}"""
        assertEquals(CreatedPurchase("p-1", "i-1", null, "CREATED", "ONE_STEP"), PurchaseParser.parsePurchase(parser, RawResponse(json)))
        try {
            // A body that carries only purchaseId lacks required fields and must throw
            // JSONException.
            PurchaseParser.parsePurchase(parser, RawResponse("""{"body":{"purchaseId":"p-1"}}"""))
            fail()
        } catch (expected: JSONException) {
        }
    }

    @Test
    fun purchaseCreationRunsOffTheCallingThreadAndTheServersAnswerParses() {
        val requester = PurchaseRequester(PayApi(PaymentServer()), PaySettings())
        val caller = Thread.currentThread()
        // Set inside map, which runs on whichever thread delivers the result; it stays null if map
        // never runs.
        var worker: Thread? = null
        val single = PurchaseRequester.`createPaymentSingle$default`(
            requester, Url("https://a.example/ok"), null, null, "payload", SdkTheme.DARK, "gems", PurchaseId("p-7"), 31
        ).map { worker = Thread.currentThread(); PurchaseParser.parsePurchase(PurchaseParser(requester, ResponseLogger()), it as RawResponse) }
        // get blocks until the single completes; the purchase id matches the PurchaseId passed in,
        // and INVOICE_CREATED comes from the server's answer.
        val created = single.get()
        assertEquals("p-7", created.purchaseId)
        assertEquals("INVOICE_CREATED", created.purchaseStatus)
        assertNotSame(caller, worker)
    }
}
