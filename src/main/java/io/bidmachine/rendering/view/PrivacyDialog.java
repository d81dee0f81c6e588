/*
 * Full-screen dialog that shows a PrivacyLayout filled from a PrivacyInfo. The constructor sets up
 * a lazy view holder and removes the title feature. onCreate builds the view on first access,
 * wires its close listener, makes the window full size and edge to edge, and then sets the title,
 * subtitle, links and footer. Every privacyHolder.getValue call returns the same layout instance.
 */
package io.bidmachine.rendering.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import io.bidmachine.LocationProvider;
import io.bidmachine.ViewClickHandler;
import io.bidmachine.rendering.internal.view.privacy.PrivacyLayout;
import io.bidmachine.rendering.model.PrivacyInfo;

import java.lang.ref.WeakReference;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PrivacyDialog extends Dialog {

    /**
     * Static and shared by all instances. The weak reference does not keep a dialog alive and
     * starts out empty.
     */
    public static WeakReference currentDialog = new WeakReference<>(null);

    public final PrivacyInfo adInfo;

    /**
     * The layout is built only on the first getValue call, which happens in onCreate.
     */
    public final Lazy privacyHolder;

    public PrivacyDialog(Context context, PrivacyInfo adInfo) {
        super(context, 2131951899);
        this.adInfo = adInfo;
        LocationProvider viewFactory = new LocationProvider(context, 4);
        privacyHolder = LazyKt.lazy(viewFactory);
        // Android requires requestFeature to be called before content is set, and that happens
        // later in onCreate, so the title feature is removed here in the constructor.
        Window wnd = getWindow();
        if (wnd != null) {
            wnd.requestFeature(Window.FEATURE_NO_TITLE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PrivacyLayout privacyView = (PrivacyLayout) privacyHolder.getValue();
        privacyView.setOnCloseClickListener(new lambdas.CallbackLambda(this, 20));
        setContentView(privacyView);

        Window wnd = getWindow();
        if (wnd != null) {
            // Drawing system bar backgrounds together with the MATCH_PARENT layout lets the dialog
            // cover the whole screen.
            wnd.addFlags(LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            wnd.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // From Android R, setDecorFitsSystemWindows(false) lays the content out behind the
            // system bars. Older versions reach a similar layout through the stable,
            // hide-navigation and fullscreen layout flags, which are added to the existing
            // visibility bits.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                wnd.setDecorFitsSystemWindows(false);
            } else {
                View decorView = wnd.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        ((PrivacyLayout) privacyHolder.getValue()).setTitle(adInfo.title);
        ((PrivacyLayout) privacyHolder.getValue()).setSubtitle(adInfo.subtitle);
        ((PrivacyLayout) privacyHolder.getValue()).setLinks(adInfo.links, new ViewClickHandler(this, 2));
        ((PrivacyLayout) privacyHolder.getValue()).setFooter(adInfo.footer, adInfo.footerExtra);
    }
}
