/*
 * Checks three small pieces of the purchase sheet's list logic without any views: how
 * ItemListBuilder turns purchase items into ItemState rows, how ItemDiffCallback matches ListItem
 * rows, and how PurchaseButtonText words the buy button for each SubscriptionPeriod. Robolectric
 * supplies the application's Resources, so the button texts are read from the real string
 * resources.
 */
package ru.rustore.sdk.pay.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaymentListRulesTest {
    /**
     * Two entries with distinct info strings, so each row can be told apart and the first can show
     * that PurchaseInfoExtractor hands back its info string.
     */
    private final PurchaseItem first = new PurchaseItem.Entry(new PurchaseItem.PurchaseInfo("first"));
    private final PurchaseItem second = new PurchaseItem.Entry(new PurchaseItem.PurchaseInfo("second"));

    @Test
    public void builderDropsPlaceholdersSelectsTheTotalAndEndsWithTheFooter() {
        // With second selected and both flags true, the placeholder is left out, only second gets
        // true in the middle field, every row gets true in the last field, and Footer is appended
        // at the end.
        List<ItemState> rows = ItemListBuilder.INSTANCE.buildItemList(
                Arrays.asList(first, PurchaseItem.Placeholder.INSTANCE, second), second, true, true);
        assertEquals(Arrays.asList(new ItemState(first, false, true), new ItemState(second, true, true),
                new ItemState(PurchaseItem.Footer.INSTANCE, false, true)), rows);

        // With no selection and both flags false, nothing is appended and every flag stays false,
        // so the footer depends on at least one of the two flags.
        rows = ItemListBuilder.INSTANCE.buildItemList(Arrays.asList(first, second), null, false, false);
        assertEquals(Arrays.asList(new ItemState(first, false, false), new ItemState(second, false, false)), rows);
        assertEquals("first", PurchaseInfoExtractor.INSTANCE.invoke((PurchaseItem.Entry) first));
    }

    @Test
    public void diffTreatsHeadersAlikeAndContentByIdThenByValue() {
        ItemDiffCallback diff = new ItemDiffCallback();
        // Two contents share the id "card" and differ only in selection, so the id alone decides
        // identity while the selection flag alone makes their contents differ.
        ListItem.Content card = new ListItem.Content("card", PaymentMethodItem.NewCard.INSTANCE, false);
        ListItem.Content cardSelected = new ListItem.Content("card", PaymentMethodItem.NewCard.INSTANCE, true);
        ListItem.Content erip = new ListItem.Content("erip", PaymentMethodItem.Erip.INSTANCE, false);

        assertTrue(diff.areItemsTheSame(ListItem.Header.INSTANCE, ListItem.Header.INSTANCE));
        assertTrue(diff.areContentsTheSame(ListItem.Header.INSTANCE, ListItem.Header.INSTANCE));
        assertFalse(diff.areItemsTheSame(ListItem.Header.INSTANCE, card));
        assertTrue(diff.areItemsTheSame(card, cardSelected));
        assertFalse(diff.areContentsTheSame(card, cardSelected));
        assertFalse(diff.areItemsTheSame(card, erip));
    }

    @Test
    public void buttonTextNamesEachSubscriptionPeriod() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // The price string passes through unchanged: 99 ₽ ends up in the start text and 299 ₽ in
        // the standard one, while Promo carries no price at all.
        assertEquals("Start the free period",
                PurchaseButtonText.buttonTextFor(SubscriptionPeriod.Promo.INSTANCE, resources));
        assertEquals("Subscribe: 99 ₽ for the first period",
                PurchaseButtonText.buttonTextFor(new SubscriptionPeriod.Start("99 ₽"), resources));
        assertEquals("Subscribe: 299 ₽",
                PurchaseButtonText.buttonTextFor(new SubscriptionPeriod.Standard("299 ₽"), resources));
    }
}
