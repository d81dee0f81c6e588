// Stands in for an obfuscated merged class of the bundled SDKs, by kind: 3 is media3's WebVTT
// subtitle parser; 15 holds the games API options (application, options); 16 is the remote half of
// the games snapshot commit (snapshot, change), which is not in the first commit, so the service
// answers that it cannot run it; (listener, owner) is a native image load callback.
package io.bidmachine.media3.exoplayer.video;

import com.google.android.gms.common.api.internal.RemoteCall;

public class c_2 implements io.bidmachine.media3.extractor.text.m_2, RemoteCall {
    public final int a;
    public final Object b_3;
    public final Object c;

    public c_2(int kind) {
        this(kind, null, null);
    }

    public c_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b_3 = first;
        this.c = second;
    }

    public c_2(Object listener, Object owner) {
        this(0, listener, owner);
    }

    @Override
    public void accept(Object client, Object source) {
        throw new UnsupportedOperationException("call " + a + " has no remote half here");
    }
}
