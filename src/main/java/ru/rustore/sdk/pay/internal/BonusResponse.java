/*
 * Immutable holder of the server's bonus fields, each set once in the constructor.
 */
package ru.rustore.sdk.pay.internal;

/** The server's bonus block as BonusStateParser reads it. */
public final class BonusResponse {
    public final String state;
    public final String lockReason;
    public final int balance;
    public final int amount;
    public final int accrual;
    public final int limit;

    /**
     * Values are stored as given; neither string is checked for null here.
     */
    public BonusResponse(String state, String lockReason, int balance, int amount, int accrual, int limit) {
        this.state = state;
        this.lockReason = lockReason;
        this.balance = balance;
        this.amount = amount;
        this.accrual = accrual;
        this.limit = limit;
    }
}
