/*
 * Builds one analytics event for the user's answer to a payment-provider consent prompt. Base
 * parameters from the params source are copied into an insertion-ordered map, then the consent
 * fields are added and the map goes to the sender under a fixed event name.
 */
package ru.rustore.sdk.pay.internal;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

public final class ConsentResultReporter {
    public final AnalyticsParamsSource analyticsProvider;
    public final AnalyticsSender analyticsSender;

    public ConsentResultReporter(AnalyticsParamsSource analyticsProvider, AnalyticsSender analyticsSender) {
        this.analyticsProvider = analyticsProvider;
        this.analyticsSender = analyticsSender;
    }

    public final void reportConsentResult(
            ConsentStatus consentResult,
            PspInfo psp,
            InvoiceId invoiceId,
            PurchaseId purchaseId) {
        java.util.Map<String, String> map = new java.util.LinkedHashMap<>();
        // Base parameters go in first, so any base key that matches a field added below is
        // overwritten by that later put.
        map.putAll(this.analyticsProvider.provide());
        // Any status other than GRANTED, including null, is reported as "not_now".
        map.put("consent_result", consentResult == ConsentStatus.GRANTED ? "agree" : "not_now");
        if (psp != null) {
            map.put("rustore_payment", psp.name);
        }
        // The invoice id is added only when both the id and its value are non-null.
        if (invoiceId != null) {
            String invoiceIdValue = invoiceId.getValue();
            if (invoiceIdValue != null) {
                map.put("invoiceId", invoiceIdValue);
            }
        }
        // purchaseId has no null check, so callers must pass a non-null id.
        map.put("purchaseId", purchaseId.getValue());
        this.analyticsSender.send("PaySheetPaymentPSPConsentResult", map);
    }
}
