// Stand-in for the payment server behind the pay SDK's API: it makes no network call and answers
// that the purchase asked about is unpaid (a test may set `paid`).
package ru.rustore.sdk.pay.internal

import java.net.URL

class PaymentServer {
    @JvmField var paid = false

    fun execute(request: ApiRequest.RawRequest): HttpResponse {
        val purchaseId = request.url.substringAfter("purchases/").substringBefore('?').substringBefore('/')
        val status = if (paid) "PAID" else "INVOICE_CREATED"
        return HttpResponse(URL("https", "pay.invalid", "/" + request.url), 200, """{"purchaseId":"$purchaseId","status":"$status"}""")
    }
}
