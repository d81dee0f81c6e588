/*
 * The kinds of product a ProductPurchase can be for.
 */
package ru.rustore.sdk.pay.model

enum class ProductType { NON_CONSUMABLE_PRODUCT, CONSUMABLE_PRODUCT, SUBSCRIPTION }
