/*
 * Value object for five price amounts of a purchase, with equality, hashing and text built from
 * all five fields in declaration order.
 */
package ru.rustore.sdk.pay.internal;

public final class DiscountInfo {

    public final long originalPrice;
    public final long totalPrice;
    public final long totalDiscount;
    public final long couponDiscount;
    public final long bonusesDiscount;

    /**
     * Stores the amounts exactly as given; nothing checks that totalPrice plus totalDiscount
     * equals originalPrice, or any other relation between them.
     */
    public DiscountInfo(long originalPrice, long totalPrice, long totalDiscount, long couponDiscount, long bonusesDiscount) {
        this.originalPrice = originalPrice;
        this.totalPrice = totalPrice;
        this.totalDiscount = totalDiscount;
        this.couponDiscount = couponDiscount;
        this.bonusesDiscount = bonusesDiscount;
    }

    /**
     * Equal only to another DiscountInfo whose five amounts all match; null or any other type
     * gives false because instanceof fails.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DiscountInfo) {
            DiscountInfo discountInfo = (DiscountInfo) obj;
            if (this.originalPrice != discountInfo.originalPrice || this.totalPrice != discountInfo.totalPrice || this.totalDiscount != discountInfo.totalDiscount || this.couponDiscount != discountInfo.couponDiscount || this.bonusesDiscount != discountInfo.bonusesDiscount) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the five Long hashes with multiplier 31 and lets int overflow wrap; with
        // originalPrice 1 and the rest 0 the result is 31^4 = 923521.
        int hash = (((Long.hashCode(this.originalPrice) * 31 + Long.hashCode(this.totalPrice)) * 31
                + Long.hashCode(this.totalDiscount)) * 31 + Long.hashCode(this.couponDiscount)) * 31;
        return Long.hashCode(this.bonusesDiscount) + hash;
    }

    /**
     * Produces text such as DiscountInfo(originalPrice=500, totalPrice=400, totalDiscount=100,
     * couponDiscount=100, bonusesDiscount=0).
     */
    public final String toString() {
        StringBuilder r = new StringBuilder("DiscountInfo(originalPrice=");
        r.append(this.originalPrice);
        r.append(", totalPrice=");
        r.append(this.totalPrice);
        r.append(", totalDiscount=");
        r.append(this.totalDiscount);
        r.append(", couponDiscount=");
        r.append(this.couponDiscount);
        r.append(", bonusesDiscount=");
        return r.append(this.bonusesDiscount).append(')').toString();
    }
}
