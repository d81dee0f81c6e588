/*
 * Coupon selection states: none, a coupon list where selecting is or isn't allowed, or a list plus
 * the chosen coupons where cancelling is or isn't allowed.
 */
package ru.rustore.sdk.pay.internal

internal sealed interface CouponSelectionState {

    object NoSelection : CouponSelectionState

    data class SelectionAvailable(val all: List<Coupon>) : CouponSelectionState

    data class SelectionUnavailable(val all: List<Coupon>) : CouponSelectionState

    data class CancellationAvailable(
        val all: List<Coupon>,
        val selectedCoupons: ArrayList<Coupon>
    ) : CouponSelectionState

    data class CancellationUnavailable(
        val all: List<Coupon>,
        val selectedCoupons: ArrayList<Coupon>
    ) : CouponSelectionState
}
