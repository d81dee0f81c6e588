package ru.rustore.sdk.pay.internal

import org.json.JSONObject
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.SdkTheme
import ru.rustore.sdk.pay.model.Url

/** The server's answer to a purchase creation, as PurchaseParser reads it. */
data class CreatedPurchase(
    val purchaseId: String,
    val invoiceId: String,
    val paymentUrl: String?,
    val purchaseStatus: String,
    val purchaseType: String
)

/** A response's raw body text. */
class RawResponse(@JvmField val content: String)

/** Asks the payment server to create the purchase; the answer is the server's raw body. */
class PurchaseCreationTask(
    private val requester: PurchaseRequester,
    private val successUrl: Url?,
    private val failUrl: Url?,
    private val returnUrl: Url?,
    private val payload: String?,
    private val productId: String,
    private val purchaseId: PurchaseId,
    private val theme: SdkTheme?
) : () -> RawResponse {
    override fun invoke(): RawResponse {
        val body = JSONObject().put("productId", productId).putOpt("developerPayload", payload)
            .putOpt("successUrl", successUrl?.value).putOpt("failUrl", failUrl?.value)
            .putOpt("returnUrl", returnUrl?.value).putOpt("theme", theme?.name)
        val request = ApiRequest.RawRequest("api/v1/purchases/${purchaseId.value}", body.toString())
        return RawResponse(requester.api.server.execute(request).body)
    }
}

/** The purchase view model of the newer sheet; PurchaseViewModelFactory2 makes it. */
class PurchaseViewModel3(val purchaseId: PurchaseId) : androidx.lifecycle.ViewModel()
