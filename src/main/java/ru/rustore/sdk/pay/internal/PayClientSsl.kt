package ru.rustore.sdk.pay.internal

import ru.rustore.sdk.pay.R

/** Decides WebView SSL errors against the bundled ministry root and its intermediates. */
val PayClientComponent.sslErrorHandler: WebViewSslErrorHandler
    get() = WebViewSslErrorHandler(
        CertificateValidator(
            arrayListOf(R.raw.sdk_pay_ministry_of_digital_sub, R.raw.sdk_pay_ministry_of_digital_sub_2024),
            arrayListOf(R.raw.sdk_pay_ministry_of_digital_root)
        ),
        eventHolder
    )
