/*
 * Lists the bonus outcomes of a payment: none, spending or earning bonuses, and locked forms of
 * both that carry a reason.
 */
package ru.rustore.sdk.pay.internal

/** What the buyer can do with bonuses on this payment. */
sealed class BonusState {
    /**
     * A singleton that carries no amounts.
     */
    object Unavailable : BonusState()
    data class Withdrawal(val balance: Int, val amount: Int, val limit: Int) : BonusState()
    data class Accrual(val balance: Int, val amount: Int, val limit: Int) : BonusState()
    data class WithdrawalLocked(val balance: Int, val amount: Int, val limit: Int, val reason: BonusLockReason) : BonusState()
    data class AccrualLocked(val balance: Int, val amount: Int, val limit: Int, val reason: BonusLockReason) : BonusState()
}
