/*
 * Callback interface through which an MRAID view reports what its creative does. Each method gets
 * the MraidAdView the event came from as its first argument. Some methods also carry an error (b),
 * privacy info, a URL, a click point, a WebView or orientation properties.
 */
package io.bidmachine.iab.mraid;

import android.graphics.Point;
import android.webkit.WebView;
import io.bidmachine.iab.b;
import io.bidmachine.rendering.model.PrivacyInfo;

/**
 * Hears what an MRAID view's creative does: loads, fails, opens, expands, resizes and closes.
 */
public interface i_2 {
    void B(MraidAdView view, b error);
    void C(MraidAdView view, PrivacyInfo info);
    void E(MraidAdView view, boolean useCustomClose);
    void F(MraidAdView view);
    void c(MraidAdView view, String url, Point point);
    void d(MraidAdView view);
    void f(MraidAdView view);
    void g(MraidAdView view, b error);
    void h(MraidAdView view);
    void j(MraidAdView view, MraidOrientationProperties properties);
    void k(MraidAdView view);
    void l(MraidAdView view, String value);
    void o(MraidAdView view);
    /**
     * Unlike the other methods, this one returns a boolean. It is given the view, its WebView, the
     * orientation properties and the boolean flag passed as expanded.
     */
    boolean onExpandIntention(MraidAdView view, WebView webView, MraidOrientationProperties properties, boolean expanded);
    void q(MraidAdView view, b error);
    void r(MraidAdView view);
    void u(MraidAdView view);
    void v(MraidAdView view, String url);
    void w(MraidAdView view, String url, WebView webView, boolean loaded);
    void y(MraidAdView view, String url);
}
