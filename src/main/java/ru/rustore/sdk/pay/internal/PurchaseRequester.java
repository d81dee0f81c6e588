package ru.rustore.sdk.pay.internal;

import org.jetbrains.annotations.NotNull;

import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.SdkTheme;
import ru.rustore.sdk.pay.model.Url;
import ru.rustore.sdk.reactive.core.Dispatchers;
import ru.rustore.sdk.reactive.single.Single;
import ru.rustore.sdk.reactive.single.SingleSubscribeOnKt;

/**
 * Holds the API and settings that purchase creation tasks receive.
 */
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
        Url url,
        Url url2,
        Url url3,
        String text,
        SdkTheme sdkTheme,
        String requiredText,
        PurchaseId purchaseId,
        int defaultsMask
    ) {
        // Mask 5 (1 | 4) nulls url and url3 only. requiredText and purchaseId have no bit and
        // always pass through.
        if ((defaultsMask & 1) != 0) {
            url = null;
        }
        if ((defaultsMask & 2) != 0) {
            url2 = null;
        }
        if ((defaultsMask & 4) != 0) {
            url3 = null;
        }
        if ((defaultsMask & 8) != 0) {
            text = null;
        }
        if ((defaultsMask & 16) != 0) {
            sdkTheme = null;
        }
        // The task takes sdkTheme last, after purchaseId, which differs from this method's order.
        // Subscription runs on the IO dispatcher.
        return SingleSubscribeOnKt.subscribeOn(
            Single.Companion.from(
            new PurchaseCreationTask(
                purchaseRequester,
                url,
                url2,
                url3,
                text,
                requiredText,
                purchaseId,
                sdkTheme
            )
        ),
            Dispatchers.INSTANCE.getIo()
        );
    }
}
