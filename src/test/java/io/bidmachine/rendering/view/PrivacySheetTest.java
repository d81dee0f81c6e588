/*
 * Requests a privacy sheet for a PrivacyInfo through an AdBridgeHandler and follows the
 * PrivacyDialog that appears. The test reads the sheet's theme and title, clicks its one link, and
 * checks that an activity starts for the link URL. A repeated request with the same info keeps the
 * open sheet, different info dismisses it and shows a new one, and the close view dismisses that
 * new sheet.
 */
package io.bidmachine.rendering.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Looper;

import app.adsdk.bridge.AdBridgeHandler;

import io.bidmachine.iab.mraid.p_2;
import io.bidmachine.rendering.internal.view.privacy.PrivacyLayout;
import io.bidmachine.rendering.model.PrivacyInfo;
import io.bidmachine.unified.h_2;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrivacySheetTest {

    @Test
    public void adAsksForItsPrivacySheetWhichShowsItsLinksAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdBridgeHandler listener = new AdBridgeHandler(activity, (h_2) () -> { }, null);
        PrivacyInfo info = new PrivacyInfo("Why this ad", "Chosen for this app", Collections.singletonList(
                new PrivacyInfo.Link("Privacy policy", "https://127.0.0.1/policy")), "Ads by the network", null);

        listener.m(new p_2(), info);
        // Drains the main looper so that any posted show has run before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        PrivacyDialog sheet = (PrivacyDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The sheet's theme (0x7f13011b) is a no-action-bar Material theme.
        TypedArray theme = sheet.getContext().obtainStyledAttributes(new int[] {android.R.attr.windowActionBar});
        // The default of true makes the check fail both when the attribute is missing and when it
        // is set to true.
        assertFalse(theme.getBoolean(0, true));
        // TypedArray instances are pooled and must be recycled after use.
        theme.recycle();
        PrivacyLayout layout = (PrivacyLayout) sheet.privacyHolder.getValue();
        assertEquals("Why this ad", layout.titleView.getText().toString());

        layout.linksView.getChildAt(0).performClick();
        // Robolectric records the intent started by the link click, and its data is the link URL
        // unchanged.
        assertEquals("https://127.0.0.1/policy", shadowOf(activity).getNextStartedActivity().getDataString());

        // The same sheet asked for again stays; another one replaces it.
        listener.m(new p_2(), info);
        // The same info object keeps the already open sheet rather than building a new one.
        assertSame(sheet, ShadowDialog.getLatestDialog());
        listener.m(new p_2(), new PrivacyInfo("Other ad", null, null, null, null));
        PrivacyDialog other = (PrivacyDialog) ShadowDialog.getLatestDialog();
        assertNotSame(sheet, other);
        // The new sheet takes over: the earlier one is dismissed, not left open beneath it.
        assertFalse(sheet.isShowing());

        ((PrivacyLayout) other.privacyHolder.getValue()).closeView.performClick();
        // The close view dismisses the sheet it belongs to.
        assertFalse(other.isShowing());
    }
}
