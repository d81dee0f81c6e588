/*
 * Turns a payment summary JSON object into a PaymentSummary with optional coupon info, optional
 * bonus info and required totals. parse reads the coupons and bonuses sections only if they are
 * present and always requires the summary section. It builds read-only lists of available and
 * selected coupons. Any required key that is missing or has the wrong type makes an org.json
 * getter throw JSONException, which aborts the whole parse.
 */
package ru.rustore.sdk.pay.internal;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentSummaryParser {

    public final DependencyHolder dependency;
    public final EmptyHolder emptyHolder;
    public final TotalsFactory totalsFactory;

    public PaymentSummaryParser(
        DependencyHolder dependency,
        EmptyHolder emptyHolder,
        TotalsFactory totalsFactory
    ) {
        this.dependency = dependency;
        this.emptyHolder = emptyHolder;
        this.totalsFactory = totalsFactory;
    }

    public final PaymentSummary parse(JSONObject json) throws JSONException {
        CouponsInfo couponsInfo = null;
        // optJSONObject returns null for an absent section, so coupons and bonuses are optional.
        // getJSONObject throws when summary is missing.
        JSONObject couponsJson = json.optJSONObject("coupons");
        JSONObject bonusesJson = json.optJSONObject("bonuses");
        JSONObject summaryJson = json.getJSONObject("summary");
        if (couponsJson != null) {
            // Inside a present coupons object, the available array, the selected array and the
            // state string are all required.
            JSONArray availableArray = couponsJson.getJSONArray("available");
            // The Kotlin list builder keeps JSON order, and build freezes it into a read-only
            // list. An empty array yields an empty list.
            List availableBuilder = CollectionsKt.createListBuilder();
            int availableCount = availableArray.length();
            for (int i = 0; i < availableCount; i++) {
                JSONObject couponJson = availableArray.getJSONObject(i);
                JSONObject intervalJson = couponJson.getJSONObject("couponInterval");
                String id = couponJson.getString("id");
                long nominal = couponJson.getLong("nominal");
                String shortDescription = couponJson.getString("shortDescription");
                String startDate = intervalJson.getString("startDate");
                String endDate = intervalJson.getString("endDate");
                CouponInterval interval = new CouponInterval(startDate, endDate);
                String status = couponJson.getString("status");
                // resolution and useConditionType stay null when absent or JSON null. Every other
                // coupon field, including both interval dates, is required.
                String resolution = JsonUtils.optStringOrNull(couponJson, "resolution");
                String segment = couponJson.getString("segment");
                String useConditionType = JsonUtils.optStringOrNull(couponJson, "useConditionType");
                availableBuilder.add(new Coupon(id, nominal, shortDescription, interval, status, resolution, segment, useConditionType));
            }
            List available = CollectionsKt.build(availableBuilder);
            JSONArray selectedArray = couponsJson.getJSONArray("selected");
            List selectedBuilder = CollectionsKt.createListBuilder();
            int selectedCount = selectedArray.length();
            for (int i = 0; i < selectedCount; i++) {
                // Each selected entry contributes only its id string. Any other fields in the
                // entry are ignored.
                String id = selectedArray.getJSONObject(i).getString("id");
                selectedBuilder.add(new CouponId(Objects.requireNonNull(id)));
            }
            List selected = CollectionsKt.build(selectedBuilder);
            String state = couponsJson.getString("state");
            couponsInfo = new CouponsInfo(available, selected, state);
        }
        BonusesInfo bonusesInfo = null;
        // The bonus amounts are read as int values, and lockReason is the only optional bonus
        // field.
        if (bonusesJson != null) {
            emptyHolder.getClass();
            bonusesInfo = new BonusesInfo(
                bonusesJson.getInt("availableBonuses"),
                bonusesJson.getString("state"),
                JsonUtils.optStringOrNull(bonusesJson, "lockReason"),
                bonusesJson.getInt("accrualAmount"),
                bonusesJson.getInt("withdrawAmount"),
                bonusesJson.getInt("availableForWithdrawal")
            );
        }
        // The five totals are copied as reported, in constructor order. Nothing is computed here,
        // so amountToPay comes from the JSON and is not derived from fullPrice and the discounts.
        PaymentTotals totals = new PaymentTotals(
            summaryJson.getLong("couponDiscount"),
            summaryJson.getLong("bonusesDiscount"),
            summaryJson.getLong("fullPrice"),
            summaryJson.getLong("amountToPay"),
            summaryJson.getLong("totalDiscount")
        );
        return new PaymentSummary(
            couponsInfo,
            bonusesInfo,
            totals
        );
    }
}
