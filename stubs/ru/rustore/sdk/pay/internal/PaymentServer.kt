// Stand-in for the payment server behind the pay SDK's API: it makes no network call and answers
// each request in the shape its parser reads; the purchase asked about is unpaid (a test may set
// `paid`) and its payment page is on a host that does not exist.
package ru.rustore.sdk.pay.internal

import java.net.URL
import org.json.JSONArray
import org.json.JSONObject

class PaymentServer {
    @JvmField var paid = false

    fun execute(request: ApiRequest.RawRequest): HttpResponse {
        val path = request.url.substringBefore('?')
        val purchaseId = path.substringAfter("purchases/").substringBefore('/')
        val status = if (paid) "PAID" else "INVOICE_CREATED"
        val answer = when {
            // the payment extras (readPaymentExtras): the methods offered, card first
            path.endsWith("/extras") -> JSONObject()
                .put("methods", JSONObject().put("items", JSONArray(METHODS.map { JSONObject().put("type", it) }))
                    .put("defaultMethod", JSONObject().put("type", METHODS[0])))
                .put("consentStatus", "NOT_REQUIRED")
            // the purchase's creation (PurchaseParser): its invoice and payment page
            request.body.isNotEmpty() -> JSONObject().put("body", JSONObject()
                .put("purchaseId", purchaseId).put("invoiceId", "invoice-$purchaseId")
                .put("paymentUrl", "https://pay.invalid/invoices/invoice-$purchaseId")
                .put("purchaseStatus", status).put("purchaseType", "ONE_STEP"))
            // the purchase's info (PurchaseInfoMapper)
            else -> JSONObject().put("purchaseId", purchaseId).put("status", status)
        }
        return HttpResponse(URL("https", "pay.invalid", "/" + request.url), 200, answer.toString())
    }

    private companion object {
        val METHODS = listOf("CARD", "ERIP", "SBER_PAY", "MOBILE_PHONE")
    }
}
