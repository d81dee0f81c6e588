/*
 * Chooses the purchase-button label for a subscription period from string resources, picking one
 * of three strings by the period's subtype.
 */
package ru.rustore.sdk.pay.internal;

import android.content.res.Resources;

import ru.rustore.sdk.pay.R;

public final class PurchaseButtonText {

    public static final String buttonTextFor(SubscriptionPeriod period, Resources resources) {

        // Both arguments must be non-null, because getClass throws NullPointerException otherwise.
        period.getClass();
        resources.getClass();

        String result = null;

        if (period instanceof SubscriptionPeriod.Promo) {
            result = resources.getString(R.string.sdk_pay_subs_promo_period_purchase_button);
        } else {
            if (period instanceof SubscriptionPeriod.Start) {
                // Start and Standard pass their value as a format argument into the resource
                // string, while Promo's string takes none.
                result = resources.getString(R.string.sdk_pay_subs_start_period_purchase_button, ((SubscriptionPeriod.Start) period).value);
            } else {
                if (period instanceof SubscriptionPeriod.Standard) {
                    result = resources.getString(R.string.sdk_pay_subs_standard_period_purchase_button, ((SubscriptionPeriod.Standard) period).value);
                } else {
                    // Any other subtype is a missing branch.
                    throw new kotlin.NoWhenBranchMatchedException();
                }
            }
        }

        return result;
    }
}
