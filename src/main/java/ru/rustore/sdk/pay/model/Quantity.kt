/*
 * Number of items in a purchase; ProductPurchase holds it inside QuantityInfo.
 */
package ru.rustore.sdk.pay.model

data class Quantity(val value: Int) : java.io.Serializable
