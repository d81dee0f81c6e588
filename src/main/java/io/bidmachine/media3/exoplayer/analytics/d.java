/*
 * Holds one object, which a(context) returns whatever context is passed. invoke only casts its
 * listener argument to b, and the three-argument constructor keeps nothing but obj.
 */
package io.bidmachine.media3.exoplayer.analytics;

import com.google.android.gms.internal.consent_sdk.o_2;

public final class d implements io.bidmachine.media3.common.util.g_2, j3.d {
    public final Object a;

    public d(Object obj) {
        this.a = obj;
    }

    public d(a_2 eventTime, Object obj, long j) {
        this.a = obj;
    }

    @Override // j3.d
    public Object a(o_2 context) {
        return this.a;
    }

    @Override // io.bidmachine.media3.common.util.g_2
    public void invoke(Object obj) {
        ((b) obj).getClass();
    }
}
