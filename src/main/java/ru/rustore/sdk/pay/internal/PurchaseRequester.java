/*
 * Holds a PayApi and PaySettings, and builds the purchase-creation Single: the $default helper
 * applies the defaults mask, then wraps a PurchaseCreationTask built from the requester and the
 * remaining arguments.
 */
package ru.rustore.sdk.pay.internal;

import org.jetbrains.annotations.NotNull;

import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.SdkTheme;
import ru.rustore.sdk.pay.model.Url;
import ru.rustore.sdk.reactive.core.Dispatchers;
import ru.rustore.sdk.reactive.single.Single;
import ru.rustore.sdk.reactive.single.SingleSubscribeOnKt;

public final class PurchaseRequester {

    @NotNull
    public final PayApi api;

    @NotNull
    public final PaySettings settings;

    public PurchaseRequester(
        @NotNull PayApi api,
        @NotNull PaySettings settings
    ) {
        this.api = api;
        this.settings = settings;
    }

    // Each set bit of defaultsMask replaces the matching optional argument with null
    @NotNull
    public static Single createPaymentSingle$default(
        PurchaseRequester purchaseRequester,
        Url successUrl,
        Url failUrl,
        Url returnUrl,
        String payload,
        SdkTheme sdkTheme,
        String productId,
        PurchaseId purchaseId,
        int defaultsMask
    ) {
        // Mask 5 (1 | 4) nulls successUrl and returnUrl only. productId and purchaseId have no bit
        // and always pass through.
        if ((defaultsMask & 1) != 0) {
            successUrl = null;
        }
        if ((defaultsMask & 2) != 0) {
            failUrl = null;
        }
        if ((defaultsMask & 4) != 0) {
            returnUrl = null;
        }
        if ((defaultsMask & 8) != 0) {
            payload = null;
        }
        if ((defaultsMask & 16) != 0) {
            // sdkTheme is the last masked argument; 16 is the highest bit checked, so any higher
            // bits in the mask have no effect.
            sdkTheme = null;
        }
        // The Single is set to subscribe on the IO dispatcher, so the task's work runs there
        // rather than on the subscribing thread; note that the task receives sdkTheme last, after
        // productId and purchaseId, unlike this method's parameter order.
        return SingleSubscribeOnKt.subscribeOn(
            Single.Companion.from(
            new PurchaseCreationTask(
                purchaseRequester,
                successUrl,
                failUrl,
                returnUrl,
                payload,
                productId,
                purchaseId,
                sdkTheme
            )
        ),
            Dispatchers.INSTANCE.getIo()
        );
    }
}
