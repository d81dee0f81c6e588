/*
 * Turns a BonusResponse into a BonusState by matching its state string case-insensitively, and for
 * the two locked states also resolves the lockReason string into a BonusLockReason. An unknown
 * lock reason is reported through the logger's eventCallback and becomes DISABLED. A null response
 * or an unrecognised state yields the Unavailable singleton without any report.
 */
package ru.rustore.sdk.pay.internal;

import java.util.Locale;

import lambdas.ErrorReporter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BonusStateParser {

    @NotNull
    public final EventHolder logger;

    public BonusStateParser(@NotNull EventHolder logger) {
        this.logger = logger;
    }

    @NotNull
    public final BonusLockReason parseLockReason(@NotNull BonusResponse typedResponse) {
        String reason;
        String rawReason = typedResponse.lockReason;
        if (rawReason != null) {
            // Locale.ROOT keeps the uppercasing independent of the device locale, so a lowercase
            // reason such as "min_price" still matches MIN_PRICE.
            reason = rawReason.toUpperCase(Locale.ROOT);
        } else {
            reason = null;
        }
        if (reason != null) {
            switch (reason) {
                case "SUBSCRIPTION":
                    return BonusLockReason.SUBSCRIPTION;
                case "NO_BONUSES":
                    return BonusLockReason.NO_BONUSES;
                case "MIN_PRICE":
                    return BonusLockReason.MIN_PRICE;
                case "DISABLED":
                    return BonusLockReason.DISABLED;
                case "MAX_DISCOUNT":
                    return BonusLockReason.MAX_DISCOUNT;
                default:
                    break;
            }
        }
        // Reached for a null reason as well as an unknown one; the message quotes the raw value
        // and the response state, and DISABLED is returned instead of throwing.
        ErrorReporter.report(this.logger.eventCallback, new IllegalStateException("Unknown bonuses lockReason \"" + typedResponse.lockReason + "\" for state: " + typedResponse.state));
        return BonusLockReason.DISABLED;
    }

    @NotNull
    public final BonusState parseBonusState(@Nullable BonusResponse typedResponse) {
        if (typedResponse == null) {
            return BonusState.Unavailable.INSTANCE;
        }
        int balance = typedResponse.balance;
        int amount = typedResponse.amount;
        int limit = typedResponse.limit;
        String state = typedResponse.state.toUpperCase(Locale.ROOT);
        // Dispatches on the string's hash first, then confirms with equals, so a colliding string
        // that is not one of the four names falls through to Unavailable.
        switch (state.hashCode()) {
            case -1144493899:
                if (state.equals("WITHDRAWAL")) {
                    return new BonusState.Withdrawal(balance, amount, limit);
                }
                break;
            case -459247217:
                if (state.equals("ACCRUAL")) {
                    // Unlike the other three states, ACCRUAL takes its second value from the
                    // accrual field rather than from amount.
                    return new BonusState.Accrual(balance, typedResponse.accrual, limit);
                }
                break;
            case 121664980:
                if (state.equals("WITHDRAWAL_LOCKED")) {
                    return new BonusState.WithdrawalLocked(balance, amount, limit, parseLockReason(typedResponse));
                }
                break;
            case 982492090:
                if (state.equals("ACCRUAL_LOCKED")) {
                    return new BonusState.AccrualLocked(balance, amount, limit, parseLockReason(typedResponse));
                }
                break;
        }
        return BonusState.Unavailable.INSTANCE;
    }
}
