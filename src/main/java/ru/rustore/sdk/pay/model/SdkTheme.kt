package ru.rustore.sdk.pay.model

/** The colour theme the payment sheet is shown in. */
enum class SdkTheme { LIGHT, DARK }
