package ru.rustore.sdk.pay.internal

/** Decides WebView SSL errors against the bundled ministry root and its intermediates. */
val PayClientComponent.sslErrorHandler: WebViewSslErrorHandler
    get() {
        val reader = RawResourceReader(context)
        return WebViewSslErrorHandler(
            CertificateValidator(
                ArrayList(RawResourceReader.SUB_CERTIFICATES.map(reader::readRawResource)),
                ArrayList(RawResourceReader.ROOT_CERTIFICATES.map(reader::readRawResource))
            ),
            eventHolder
        )
    }
