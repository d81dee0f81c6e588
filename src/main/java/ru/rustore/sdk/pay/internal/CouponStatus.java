/*
 * Lists three coupon states: used, expired and cancelled.
 */
package ru.rustore.sdk.pay.internal;

public enum CouponStatus {
    USED,
    EXPIRED,
    CANCELLED
}
