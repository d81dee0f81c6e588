package ru.rustore.sdk.pay.model

/** One-step purchases are charged at once; two-step ones are held until the developer confirms. */
enum class PurchaseType { ONE_STEP, TWO_STEP, UNDEFINED }
