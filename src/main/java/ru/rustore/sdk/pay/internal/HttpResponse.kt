package ru.rustore.sdk.pay.internal

import java.net.URL

/** A read HTTP response: where it came from, its status code and its body text. */
data class HttpResponse(val url: URL, val code: Int, val body: String)
