/*
 * Id of a product; Serializable like the other purchase ids.
 */
package ru.rustore.sdk.pay.model

data class ProductId(val value: String) : java.io.Serializable
