/*
 * Checks how CloseableUtils.applyLayoutRules turns an ElementLayout's anchor rules into
 * RelativeLayout rules on an element's view. The place helper wraps a plain View in a minimal a_2
 * element, applies the layout against a list of sibling elements, and returns the rule array read
 * back from the view. That array is indexed by RelativeLayout verb: 0 means unset, while a view id
 * or RelativeLayout.TRUE means set.
 */
package io.bidmachine.rendering.internal.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.util.codec.CloseableUtils;

import io.bidmachine.rendering.internal.adform.AdformViewElement;
import io.bidmachine.rendering.internal.adform.a_2;
import io.bidmachine.rendering.model.AnchorRule;
import io.bidmachine.rendering.model.AnchorTarget;
import io.bidmachine.rendering.model.ElementLayout;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnchoredLayoutTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Lays out one element of the phase the way the SDK places it, and gives its rules. */
    private int[] place(ElementLayout layout, List<AdformViewElement> siblings) {
        View view = new View(context);
        // The override of C returns the wrapped view and a does nothing, so only the layout logic
        // under test runs.
        a_2 element = new a_2(new a_2.Element(layout)) {
            @Override
            public View C() {
                return view;
            }

            @Override
            public void a(ViewGroup container) {
            }
        };
        CloseableUtils.applyLayoutRules(layout, element, view, siblings);
        // Reads the LayoutParams the call installed on the view; the cast fails if any other kind
        // was set.
        return ((RelativeLayout.LayoutParams) view.getLayoutParams()).getRules();
    }

    @Test
    public void elementsAnchorToSiblingsOrFallBackToTheParent() {
        View logoView = new View(context);
        // A rule that anchors to this sibling must carry id 7 to point at its view.
        logoView.setId(7);
        AdformViewElement logo = new AdformViewElement(new AdformViewElement.Model("logo")) {
            @Override
            public View getView() {
                return logoView;
            }
        };

        // Left edge to the logo's right side; top to the parent (no element named).
        int[] rules = place(new ElementLayout(100, 50, 0, 0, new AnchorRule("logo", AnchorTarget.Right), new AnchorRule(null, AnchorTarget.Top),
                null, null, null, null, 0, 0, 0, 0), Collections.singletonList(logo));
        // Opposite sides, the element's left edge against the logo's right, become RIGHT_OF with
        // the logo's id.
        assertEquals(7, rules[RelativeLayout.RIGHT_OF]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_TOP]);

        // Same side of the logo aligns with it; an unknown element falls back to the parent rule.
        rules = place(new ElementLayout(100, 50, 0, 0, new AnchorRule("logo", AnchorTarget.Left), null,
                null, new AnchorRule("missing", AnchorTarget.Bottom), null, null, 0, 0, 0, 0), Collections.singletonList(logo));
        assertEquals(7, rules[RelativeLayout.ALIGN_LEFT]);
        // No sibling is named missing, so its bottom rule becomes a parent alignment rather than
        // being dropped.
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);

        // A sized element pinned to both parent sides is centred instead.
        rules = place(new ElementLayout(100, 50, 0, 0, new AnchorRule(null, AnchorTarget.Left), null,
                new AnchorRule(null, AnchorTarget.Right), null, null, null, 0, 0, 0, 0), Collections.emptyList());
        // A 100-wide element pinned to the parent's left and right ends with both edge rules unset
        // (0) and CENTER_HORIZONTAL set.
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_LEFT]);
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
    }
}
