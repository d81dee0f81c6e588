/*
 * Builds the raw acknowledge request for one purchase: a URL path holding the purchase id, and a
 * JSON body with the acknowledgement state and the optional developer payload.
 */
package ru.rustore.sdk.pay.internal

import org.json.JSONObject
import ru.rustore.sdk.pay.model.AcknowledgementState
import ru.rustore.sdk.pay.model.DeveloperPayload
import ru.rustore.sdk.pay.model.PurchaseId

internal class AcknowledgeRequest(
    private val purchaseId: PurchaseId,
    private val api: DataHolder2,
    private val acknowledgementState: AcknowledgementState,
    private val developerPayload: DeveloperPayload?
) : () -> ApiRequest.RawRequest {

    override fun invoke(): ApiRequest.RawRequest {
        val url = "api/v1/purchases/" + purchaseId.value + "/acknowledge"
        val params = buildMap<String, String?> {
            // The state is sent as the enum constant's name.
            put("acknowledgementState", acknowledgementState.name)
            put("developerPayload", developerPayload?.value)
        }
        val body = JSONObject(params).toString()
        return ApiRequest.RawRequest(url, body)
    }
}
