/*
 * Keeps a PurchaseRequester and a ResponseLogger, and turns a raw response's JSON content into a
 * CreatedPurchase read from its body object.
 */
package ru.rustore.sdk.pay.internal;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class PurchaseParser {

    @NotNull
    public final PurchaseRequester api;

    @NotNull
    public final ResponseLogger logger;

    public PurchaseParser(
        @NotNull PurchaseRequester api,
        @NotNull ResponseLogger logger
    ) {
        this.api = api;
        this.logger = logger;
    }

    public static final CreatedPurchase parsePurchase(PurchaseParser purchaseParser, RawResponse rawResponse) {
        try {
            // Throws if the content is not JSON or has no body object; every field below except
            // paymentUrl is required, and getString throws when it is absent.
            JSONObject body = new JSONObject(rawResponse.content).getJSONObject("body");
            return new CreatedPurchase(
                Objects.requireNonNull(body.getString("purchaseId")),
                Objects.requireNonNull(body.getString("invoiceId")),
                JsonUtils.optStringOrNull(body, "paymentUrl"),
                Objects.requireNonNull(body.getString("purchaseStatus")),
                Objects.requireNonNull(body.getString("purchaseType"))
            );
        } catch (Throwable e) {
            // JSON errors propagate as they are, neither declared nor wrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
