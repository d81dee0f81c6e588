/*
 * Carries the Android context and the API logger holder for the payment screen, both set once in
 * the constructor.
 */
package ru.rustore.sdk.pay.internal;

import android.content.Context;

public final class PaymentScreenContext {

    public final Context context;
    public final ApiLoggerHolder apiLoggerHolder;

    public PaymentScreenContext(
        Context context,
        SdkConfig sdkConfig,
        ApiLoggerHolder apiLoggerHolder
    ) {
        this.context = context;
        this.apiLoggerHolder = apiLoggerHolder;
    }
}
