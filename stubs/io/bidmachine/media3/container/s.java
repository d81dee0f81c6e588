// Stands in for media3's ReorderingSeiMessageQueue (repackaged, obfuscated): SEI messages go to the
// consumer (a.e(timeUs, data)).
package io.bidmachine.media3.container;

import io.bidmachine.media3.common.util.m_2;

public final class s {
    public interface a {
        void e(long timeUs, m_2 data);
    }

    public final a a;

    public s(a consumer) {
        a = consumer;
    }
}
