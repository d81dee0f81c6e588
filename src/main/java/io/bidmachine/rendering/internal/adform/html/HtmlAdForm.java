/*
 * At construction the MRAID view is built with a WebView filling it, and the page client forwards
 * page finish and main-frame errors to the bridge. load only posts a main-thread task carrying the
 * markup. F copies the markup into the MRAID view's c field and loads it into the WebView, and
 * isValid checks that same field.
 */
package io.bidmachine.rendering.internal.adform.html;

import android.content.Context;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.adsdk.bridge.AdBridgeHandler;

import io.bidmachine.iab.mraid.MraidAdView;
import io.bidmachine.media3.exoplayer.mediacodec.b;
import io.bidmachine.rendering.ad.view.AdViewCallbackTask;
import io.bidmachine.rendering.internal.controller.AdElement;
import io.bidmachine.rendering.internal.event.EventCallback;
import io.bidmachine.rendering.internal.event.EventDispatcher;
import io.bidmachine.rendering.model.AdPhase;
import io.bidmachine.rendering.utils.MainThreadRunner;
import io.bidmachine.util.ViewUtils;

/**
 * An HTML ad: its markup shown in a WebView inside the MRAID view. What the page does (finished,
 * failed) goes through the MRAID listener (AdBridgeHandler kind 26) to the element.
 */
public final class HtmlAdForm extends BaseHtmlAdForm {
    public final String markup;
    public final WebView webView;
    public final AdBridgeHandler bridge;

    public HtmlAdForm(Context context, AdElement element, EventDispatcher events, AdPhase.Ad ad) {
        super(element, ad.layout);
        markup = ad.source;
        bridge = new AdBridgeHandler(this, element, events);
        z = new MraidAdView(context);
        webView = new WebView(context);
        z.addView(webView, ViewUtils.matchParent());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                bridge.w(z, url, view, true);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors of subresources such as images or scripts are ignored, so only a failure
                // of the page itself reaches the bridge.
                if (request.isForMainFrame()) {
                    // The error passed on is made from the WebView's error code and its
                    // description turned into a string.
                    bridge.B(z, new io.bidmachine.iab.b(error.getErrorCode(), String.valueOf(error.getDescription())));
                }
            }
        });
    }

    @Override
    public void load() {
        MainThreadRunner.runOnMainThread(new AdViewCallbackTask(2, this, markup));
    }

    @Override
    public void F() {
        z.c = markup;
        // The markup is loaded as UTF-8 HTML with a null base URL and no history URL.
        webView.loadDataWithBaseURL(null, markup, "text/html", "UTF-8", null);
    }

    @Override
    public View C() {
        return z;
    }

    @Override
    public boolean isValid() {
        return z.c != null;
    }

    @Override
    public void setVisibilityLocked(boolean locked) {
        visibilityLocked = locked;
    }

    @Override
    public void destroy() {
        ViewUtils.removeFromParent(z);
        // The MRAID view is detached from its parent before the WebView inside it is destroyed.
        webView.destroy();
    }

    /** Shown, the MRAID view reports the creative shown. */
    @Override
    public void changeVisibility(boolean visible, b transition, EventCallback callback) {
        // Hiding uses INVISIBLE rather than GONE, so the view keeps its place in the phase layout.
        // The transition and callback are not used here.
        z.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        if (visible) {
            bridge.F(z);
        }
    }
}
