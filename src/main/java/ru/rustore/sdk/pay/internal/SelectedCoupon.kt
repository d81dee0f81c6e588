/*
 * Wraps one coupon id, and equality and hashing go by that id alone.
 */
package ru.rustore.sdk.pay.internal

data class SelectedCoupon(
    val id: String
)
