/*
 * Holds a payment's coupons, bonuses and totals as plain data; coupons and bonuses may be absent,
 * while totals are always present.
 */
package ru.rustore.sdk.pay.internal

/** Coupons, bonuses and totals of a payment, as PaymentSummaryParser reads them. */
data class PaymentSummary(val coupons: CouponsInfo?, val bonuses: BonusesInfo?, val totals: PaymentTotals)

/**
 * available holds whole coupons, selected only their ids.
 */
data class CouponsInfo(val available: List<Coupon>, val selected: List<CouponId>, val state: String)

data class Coupon(
    val id: String,
    val nominal: Long,
    val shortDescription: String,
    val interval: CouponInterval,
    val status: String,
    val resolution: String?,
    val segment: String,
    val useConditionType: String?
)

/**
 * The dates stay as the server's strings; nothing here parses them.
 */
data class CouponInterval(val startDate: String, val endDate: String)

data class CouponId(val value: String)

/**
 * Bonus amounts are Int while the totals below are Long.
 */
data class BonusesInfo(
    val availableBonuses: Int,
    val state: String,
    val lockReason: String?,
    val accrualAmount: Int,
    val withdrawAmount: Int,
    val availableForWithdrawal: Int
)

/**
 * Five separate amounts; none is computed from the others here.
 */
data class PaymentTotals(
    val couponDiscount: Long,
    val bonusesDiscount: Long,
    val fullPrice: Long,
    val amountToPay: Long,
    val totalDiscount: Long
)

/** Dependency of PaymentSummaryParser; the parser builds the totals itself. */
class TotalsFactory
