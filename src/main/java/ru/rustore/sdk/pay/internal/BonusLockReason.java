/*
 * Lock reasons for bonus states; BonusStateParser maps each uppercased lockReason string onto the
 * constant of the same name.
 */
package ru.rustore.sdk.pay.internal;

public enum BonusLockReason {
    NO_BONUSES,
    MAX_DISCOUNT,
    MIN_PRICE,
    SUBSCRIPTION,
    DISABLED
}
