// Stands in for the ad SDK's log sink (obfuscated): entries, errors, texts and lazy messages.
package io.bidmachine.utils.log;

import io.bidmachine.utils.lazy.b;

public interface a_2 {
    void e(c_2 entry);

    void f(Throwable error);

    void j(Throwable error);

    void k(String text);

    void n(Object tag, Throwable error);

    void o(b message);

    void p(Object tag, b message);

    void s(b message);

    void u(Object tag, b message);

    void v();

    void w(Object tag, b message);

    void d(String message);

    void d(Object tag, String message);

    void e(String message);
}
