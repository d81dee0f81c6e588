/*
 * Renders payment method rows in a real RecyclerView inside a Robolectric activity and checks
 * their text, selection marking, background colours and click reporting, for both ItemsAdapter and
 * the differ-backed DiffListAdapter. setUp draws an 8x8 blue bitmap, encodes it as PNG and serves
 * it from a LocalHttpsServer, calling trustInSystemStore so the saved-card row can load its logos
 * over HTTPS; tearDown closes the server and restores the store. Every tap lands in the shared
 * clicked list, which tests compare against the payloads they built. The row helper has to run
 * before any position is read, because it drains the main looper and forces a layout.
 */
package ru.rustore.sdk.pay.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import ru.rustore.sdk.imaging.LocalHttpsServer;
import ru.rustore.sdk.imaging.internal.ImageComponent;
import ru.rustore.sdk.pay.R;
import ru.rustore.sdk.pay.model.Url;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaymentMethodRowsTest {
    /**
     * Collects the payload of every tapped row in tap order; each adapter gets clicked::add as its
     * click callback.
     */
    private final List<Object> clicked = new ArrayList<>();
    private Activity activity;
    private RecyclerView list;
    private LocalHttpsServer server;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        // Blue fills the whole bitmap, so any pixel read back from the decoded logo should be
        // blue.
        Bitmap logo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        logo.compress(Bitmap.CompressFormat.PNG, 100, png);
        server = new LocalHttpsServer(png.toByteArray());
        LocalHttpsServer.trustInSystemStore();
        // The shared image component is cleared both before and after each test, so no instance
        // set up during one test is carried into the next.
        ImageComponent.Companion.setInstance(null);
    }

    @After
    public void tearDown() {
        server.close();
        LocalHttpsServer.restoreSystemStore();
        ImageComponent.Companion.setInstance(null);
    }

    /**
     * Returns the first child of the item view at the given adapter position, which is where the
     * rows keep their content.
     */
    private View row(int position) {
        // Draining the main looper first lets posted adapter work and differ results reach the
        // list. The fixed 480 by 800 measure and layout then bind the visible holders; without
        // them findViewHolderForAdapterPosition returns null and the cast below throws.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return ((ViewGroup) list.findViewHolderForAdapterPosition(position).itemView).getChildAt(0);
    }

    private static String name(View row) {
        // Assumes the row's first child is a TextView that holds the method's name.
        return ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString();
    }

    private static int fill(Drawable background) {
        // Only GradientDrawable backgrounds are supported, and any other drawable fails the cast;
        // the tests compare the default colour of the fill.
        return ((GradientDrawable) background).getColor().getDefaultColor();
    }


    @Test
    public void oldRowsShowSelectionReportTapsAndLoadTheCardLogos() throws Exception {
        // The two logos use different paths on the same server, so each is a separate request; the
        // final count of 2 relies on each being fetched exactly once.
        PaymentMethodItem.SavedCard card = new PaymentMethodItem.SavedCard(new Url(server.url("/bank.png")),
                "Visa", "•• 1234", new Url(server.url("/system.png")));
        PaymentMethodItem.SberPayItem sberPay = new PaymentMethodItem.SberPayItem(true);
        // Adapter positions are 0 header, 1 card (selected), 2 erip, 3 sber and 4 new card; the
        // row calls below use these numbers.
        ArrayList<ListItem> items = new ArrayList<>(Arrays.asList(ListItem.Header.INSTANCE,
                new ListItem.Content("card", card, true),
                new ListItem.Content("erip", PaymentMethodItem.Erip.INSTANCE, false),
                new ListItem.Content("sber", sberPay, false),
                new ListItem.Content("new", PaymentMethodItem.NewCard.INSTANCE, false)));
        list.setAdapter(new ItemsAdapter(items, clicked::add));

        View cardRow = row(1);
        assertEquals("Visa •• 1234", ((TextView) cardRow.findViewById(R.id.sdk_pay_card_info)).getText().toString());
        assertEquals(View.VISIBLE, cardRow.findViewById(R.id.sdk_pay_selection_marker).getVisibility());
        View eripRow = row(2);
        assertEquals(View.GONE, eripRow.findViewById(R.id.sdk_pay_selection_marker).getVisibility());
        // Both colours are read from the background resources themselves and must differ, or the
        // checks below could not tell a selected row from a plain one.
        int selected = fill(activity.getDrawable(R.drawable.sdk_pay_selected_payment_method_item_background));
        int plain = fill(activity.getDrawable(R.drawable.sdk_pay_payment_method_item_background));
        assertTrue(selected != plain);
        assertEquals(selected, fill(cardRow.getBackground()));
        // The erip row keeps its background on an inner content layout, unlike the card row, which
        // carries it on the row itself.
        assertEquals(plain, fill(eripRow.findViewById(R.id.sdk_pay_erip_item_content_layout).getBackground()));

        // The card and new card rows take taps on the row view, while the erip and sber rows take
        // them on their content layouts; each tap adds that row's PaymentMethodItem to clicked.
        cardRow.performClick();
        eripRow.findViewById(R.id.sdk_pay_erip_item_content_layout).performClick();
        row(3).findViewById(R.id.sdk_pay_sber_pay_item_content_layout).performClick();
        row(4).performClick();
        assertEquals(Arrays.asList(card, PaymentMethodItem.Erip.INSTANCE, sberPay, PaymentMethodItem.NewCard.INSTANCE), clicked);

        // the bank logo fades in from its placeholder; the payment system logo has none
        cardRow = row(1);
        // The row is fetched again after the clicks so its layout is current; awaitImage is
        // expected to block until the view shows a drawable.
        TransitionDrawable bank = (TransitionDrawable) LocalHttpsServer.awaitImage(cardRow.findViewById(R.id.sdk_pay_bank_logo));
        Bitmap bankLogo = ((BitmapDrawable) bank.getDrawable(1)).getBitmap();
        // Layer 1 of the transition is the loaded logo, and pixel (4, 4) sits in the middle of the
        // 8x8 blue image.
        assertEquals(Color.BLUE, bankLogo.getPixel(4, 4));
        assertTrue(LocalHttpsServer.awaitImage(cardRow.findViewById(R.id.sdk_pay_payment_system_logo)) instanceof BitmapDrawable);
        assertEquals(2, server.requests.get());
    }

    @Test
    public void rowsSurviveAnAdapterChange() {
        ListItem.Content erip = new ListItem.Content("erip", PaymentMethodItem.Erip.INSTANCE, false);
        // The same Content object is reused by both adapters and in both rows, so any tap on them
        // reports the single Erip instance.
        list.setAdapter(new ItemsAdapter(new ArrayList<>(Arrays.asList(erip)), clicked::add));
        // Lays out the first adapter so it creates a row before the adapter is replaced; a single
        // tap on the second adapter must then record Erip exactly once.
        row(0);
        // the old adapter's rows go back to the pool, which releases them through core-ktx
        list.setAdapter(new ItemsAdapter(new ArrayList<>(Arrays.asList(erip, erip)), clicked::add));
        row(1).findViewById(R.id.sdk_pay_erip_item_content_layout).performClick();
        assertEquals(Arrays.asList(PaymentMethodItem.Erip.INSTANCE), clicked);
    }

    @Test
    public void newRowsThroughTheDifferShowSelectionAndReportTaps() {
        DiffListAdapter adapter = new DiffListAdapter(clicked::add);
        list.setAdapter(adapter);
        // submitList diffs asynchronously; the row helper idles the main looper, so the submitted
        // rows are in place before they are read.
        adapter.differ.submitList(Arrays.asList(
                new ListItem.Content("erip", PaymentMethodItem.EripItem.INSTANCE, true),
                new ListItem.Content("new", PaymentMethodItem.NewCard.INSTANCE, false),
                new ListItem.Content("phone", PaymentMethod.MobilePhone.INSTANCE, false)));

        // Differ-backed rows use a different selected background resource from ItemsAdapter rows,
        // and only the first row here is selected.
        int selected = fill(activity.getDrawable(R.drawable.sdk_pay_selected_payment_method_background));
        assertEquals(selected, fill(row(0).getBackground()));
        assertFalse(selected == fill(row(1).getBackground()));
        assertEquals(Arrays.asList("ERIP", "New card", "Mobile phone"), Arrays.asList(name(row(0)), name(row(1)), name(row(2))));
        // Each row is tapped on its own view, so clicked fills in position order: the two
        // PaymentMethodItem objects, then the PaymentMethod one.
        for (int i = 0; i < 3; i++) row(i).performClick();
        assertEquals(Arrays.asList(PaymentMethodItem.EripItem.INSTANCE, PaymentMethodItem.NewCard.INSTANCE,
                PaymentMethod.MobilePhone.INSTANCE), clicked);
    }
}
