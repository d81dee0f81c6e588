package ru.rustore.sdk.pay.internal

/** Requests to the payment API. */
sealed class ApiRequest {

    /** A request by relative path with a ready JSON body. */
    data class RawRequest(val url: String, val body: String) : ApiRequest()
}
