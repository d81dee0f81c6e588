/*
 * Plain JUnit tests for the pay JSON and status parsers. Parsers that take an EventHolder report
 * problems through it into the reported list, so tests check both the parsed value and the number
 * of reports. The tests cover the payment summary with coupons, bonuses and totals, plus bonus
 * states and lock reasons. They also cover acknowledgement states, the config map, which purchase
 * statuses count as completed, and the UTC date format.
 */
package ru.rustore.sdk.pay.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;
import ru.rustore.sdk.pay.model.AcknowledgementState;
import ru.rustore.sdk.pay.model.ProductPurchaseStatus;
import ru.rustore.sdk.pay.model.PurchaseStatus;
import ru.rustore.sdk.pay.model.SubscriptionPurchaseStatus;

public class ParsersTest {
    private final List<Throwable> reported = new ArrayList<>();
    /**
     * Every reported Throwable lands in reported; JUnit makes a new instance per test, so each
     * test starts with an empty list.
     */
    private final EventHolder events = new EventHolder(reported::add);

    @Test
    public void paymentSummaryReadsCouponsBonusesAndTotals() throws Exception {
        JSONObject json = new JSONObject("{"
                + "\"coupons\":{\"state\":\"AVAILABLE\",\"selected\":[{\"id\":\"c1\"}],\"available\":[{\"id\":\"c1\","
                + "\"nominal\":100,\"shortDescription\":\"-100\",\"status\":\"ACTIVE\",\"segment\":\"all\","
                + "\"resolution\":null,\"couponInterval\":{\"startDate\":\"a\",\"endDate\":\"b\"}}]},"
                + "\"bonuses\":{\"availableBonuses\":5,\"state\":\"ACCRUAL\",\"accrualAmount\":1,"
                + "\"withdrawAmount\":2,\"availableForWithdrawal\":3},"
                + "\"summary\":{\"couponDiscount\":100,\"bonusesDiscount\":0,\"fullPrice\":900,"
                + "\"amountToPay\":800,\"totalDiscount\":100}}");
        // The summary parser is built with a null first argument and fresh holder and factory
        // instances.
        PaymentSummary summary = new PaymentSummaryParser(null, new EmptyHolder(), new TotalsFactory()).parse(json);

        Coupon coupon = summary.getCoupons().getAvailable().get(0);
        assertEquals(100L, coupon.getNominal());
        assertEquals("b", coupon.getInterval().getEndDate());
        // A JSON null reads as a Java null, and the absent useConditionType is null as well.
        assertNull(coupon.getResolution());
        assertNull(coupon.getUseConditionType());
        // Selected coupons are kept only as ids.
        assertEquals(new CouponId("c1"), summary.getCoupons().getSelected().get(0));
        assertNull(summary.getBonuses().getLockReason());
        assertEquals(800L, summary.getTotals().getAmountToPay());

        JSONObject summaryOnly = new JSONObject("{\"summary\":" + json.getJSONObject("summary") + "}");
        // With only the summary block present, bonuses come out null, even with all-null
        // collaborators.
        assertNull(new PaymentSummaryParser(null, null, null).parse(summaryOnly).getBonuses());
        json.remove("summary");
        // Without the summary block, parsing throws JSONException.
        assertThrows(org.json.JSONException.class, () -> new PaymentSummaryParser(null, null, null).parse(json));
    }

    @Test
    public void bonusStatesAndLockReasons() {
        BonusStateParser parser = new BonusStateParser(events);
        // State text matches regardless of case, so "accrual" gives Accrual. Accrual keeps the
        // first, third and fourth numbers (10, 7, 3), while WithdrawalLocked keeps 10, 1, 3 plus
        // the lock reason.
        assertEquals(new BonusState.Accrual(10, 7, 3),
                parser.parseBonusState(new BonusResponse("accrual", null, 10, 1, 7, 3)));
        assertEquals(new BonusState.WithdrawalLocked(10, 1, 3, BonusLockReason.MIN_PRICE),
                parser.parseBonusState(new BonusResponse("WITHDRAWAL_LOCKED", "min_price", 10, 1, 7, 3)));
        // A null response and the state "NEW" both give the Unavailable singleton, and neither is
        // reported.
        assertSame(BonusState.Unavailable.INSTANCE, parser.parseBonusState(null));
        assertSame(BonusState.Unavailable.INSTANCE, parser.parseBonusState(new BonusResponse("NEW", "x", 0, 0, 0, 0)));
        assertTrue(reported.isEmpty());

        // An unrecognised reason and a missing one both fall back to DISABLED, and each adds one
        // report.
        assertEquals(BonusLockReason.DISABLED, parser.parseLockReason(new BonusResponse("ACCRUAL_LOCKED", "SOON", 0, 0, 0, 0)));
        assertEquals(BonusLockReason.DISABLED, parser.parseLockReason(new BonusResponse("ACCRUAL_LOCKED", null, 0, 0, 0, 0)));
        assertEquals(2, reported.size());
    }

    @Test
    public void acknowledgementStateMatchesExactlyAndReportsUnknownText() {
        AcknowledgementStateParser parser = new AcknowledgementStateParser(events);
        assertEquals(AcknowledgementState.ACKNOWLEDGED, parser.parseAcknowledgementState("ACKNOWLEDGED"));
        assertEquals(AcknowledgementState.UNKNOWN, parser.parseAcknowledgementState(null));
        assertTrue(reported.isEmpty());
        // Matching is exact, so lower-case "pending" is UNKNOWN and reported with this message,
        // while null gives UNKNOWN silently.
        assertEquals(AcknowledgementState.UNKNOWN, parser.parseAcknowledgementState("pending"));
        assertEquals("Unknown acknowledge state: pending", reported.get(0).getMessage());
    }

    @Test
    public void configIsAStringMapAndABadBlockGivesAnEmptyMap() throws Exception {
        ConfigParser parser = new ConfigParser(events);
        // Non-string values are kept as their text, so 2 becomes "2".
        Map<String, String> config = parser.parseConfig(new JSONObject("{\"config\":{\"a\":\"1\",\"b\":2}}"));
        assertEquals("1", config.get("a"));
        assertEquals("2", config.get("b"));
        assertTrue(parser.parseConfig(new JSONObject("{}")).isEmpty());
        assertTrue(reported.isEmpty());
        // A missing config block gives an empty map with no report, while a config that is not an
        // object gives an empty map and one report.
        assertTrue(parser.parseConfig(new JSONObject("{\"config\":\"a=1\"}")).isEmpty());
        assertEquals(1, reported.size());
    }

    @Test
    public void onlyConfirmedActiveAndPaidCountAsCompleted() {
        PurchaseStatusFilter filter = new PurchaseStatusFilter(new PurchaseStatusWatcher());
        // A PAID product and an ACTIVE subscription give Completed, and any other status
        // implementation, such as this anonymous one, gives NotCompleted.
        assertSame(PurchaseState.Completed.INSTANCE, filter.invoke(ProductPurchaseStatus.PAID));
        assertSame(PurchaseState.Completed.INSTANCE, filter.invoke(SubscriptionPurchaseStatus.ACTIVE));
        assertSame(PurchaseState.NotCompleted.INSTANCE, filter.invoke(new PurchaseStatus() {}));
    }

    @Test
    public void datesAreUtcWithMillisecondsAndOtherTextThrows() {
        // "2023-05-01T10:15:30.123Z" gives 1682936130123: the trailing Z is read as UTC and .123
        // is kept as milliseconds.
        assertEquals(1682936130123L, DateParser.parseDate("2023-05-01T10:15:30.123Z").getTime());
        // A space instead of T, with no milliseconds and no Z, throws ParseException.
        assertThrows(ParseException.class, () -> DateParser.parseDate("2023-05-01 10:15:30"));
    }
}
