package ru.rustore.sdk.pay.model

/** Status of a purchase; each purchase kind has its own set. */
interface PurchaseStatus

enum class ApplicationPurchaseStatus : PurchaseStatus { CONFIRMED }

enum class ProductPurchaseStatus : PurchaseStatus { PAID, CONFIRMED }

enum class SubscriptionPurchaseStatus : PurchaseStatus { ACTIVE }
