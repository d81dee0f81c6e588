/*
 * Callback interface for an MRAID presenter's ad events. Each method gets the p_2 presenter first.
 * D gets a URL, while G, i and s get a URL plus an n_2 to call back.
 */
package io.bidmachine.iab.mraid;

import io.bidmachine.iab.b;
import io.bidmachine.iab.utils.n_2;
import io.bidmachine.rendering.model.PrivacyInfo;

/**
 * Hears an MRAID presenter's ad: loaded, shown, clicked, failed, closed, info asked.
 */
public interface q_2 {
    void D(p_2 presenter, String url);
    void G(p_2 presenter, String url, n_2 callback);
    void H(p_2 presenter);
    void i(p_2 presenter, String url, n_2 callback);
    void m(p_2 presenter, PrivacyInfo info);
    void n(p_2 presenter, b error);
    void p(p_2 presenter);
    void s(p_2 presenter, String url, n_2 callback);
    void t(p_2 presenter, b error);
    void x(p_2 presenter);
    void z(p_2 presenter, b error);
}
