/*
 * Builds the whole vertical stack once in the constructor: close text, title, subtitle, a nested
 * links column and a footer. The setters only fill it in later. Every plain text goes through
 * show, which hides the view when its text is empty. The links column is rebuilt on each setLinks
 * call.
 */
package io.bidmachine.rendering.internal.view.privacy;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.bidmachine.rendering.model.PrivacyInfo;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The privacy sheet's content: a close control, title, subtitle, one line per link (the link is
 * the line's tag, for the click handler) and a footer. Empty texts are hidden.
 */
public class PrivacyLayout extends LinearLayout {
    public final TextView closeView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final LinearLayout linksView;
    public final TextView footerView;

    public PrivacyLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // The close control is a plain TextView showing a cross glyph, not a button.
        closeView = addText("\u2715");
        // Title, subtitle and footer start with no text, and stay visible until a setter runs show
        // on them.
        titleView = addText(null);
        subtitleView = addText(null);
        linksView = new LinearLayout(context);
        linksView.setOrientation(VERTICAL);
        addView(linksView);
        footerView = addText(null);
    }

    private TextView addText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        addView(view);
        return view;
    }

    private static void show(TextView view, CharSequence text) {
        view.setText(text);
        // TextUtils.isEmpty counts null as empty too, so a null text also hides the view.
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public Function0 onCloseClickListener;

    public void setOnCloseClickListener(Function0 onClose) {
        onCloseClickListener = onClose;
        // Each call replaces the close view's click listener, so only the latest onClose runs.
        closeView.setOnClickListener(v -> onClose.invoke());
    }

    public void setTitle(String title) {
        show(titleView, title);
    }

    public void setSubtitle(String subtitle) {
        show(subtitleView, subtitle);
    }

    public void setLinks(List<PrivacyInfo.Link> links, View.OnClickListener onLinkClick) {
        // Clearing first keeps repeated calls from stacking duplicate link lines.
        linksView.removeAllViews();
        if (links == null) {
            return;
        }
        for (PrivacyInfo.Link link : links) {
            TextView view = new TextView(getContext());
            view.setText(link.text);
            // The click handler reads the Link back from the tag to find which line was tapped.
            view.setTag(link);
            view.setOnClickListener(onLinkClick);
            linksView.addView(view);
        }
    }

    public void setFooter(String footer, String footerExtra) {
        // With footer "A" and footerExtra "B" the text is "A B". With an empty or null extra it is
        // just "A".
        show(footerView, TextUtils.isEmpty(footerExtra) ? footer : footer + " " + footerExtra);
    }
}
