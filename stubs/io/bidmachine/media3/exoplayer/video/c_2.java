// Stands in for an obfuscated merged class of the bundled SDKs, by kind: 3 is media3's WebVTT
// subtitle parser; 15 holds the games API options (application, options); 16 is the remote half of
// the games snapshot commit (snapshot, change), which is not in the first commit, so the service
// answers that it cannot run it; (listener, owner) is a native image load callback.
// It is also the rendering event engine's command handler (b_3: the handler, c: the phase): the
// commands' own work is not in the first commit, so each logs the action and completes; a
// permission request is not granted (the callback gets null and the configured actions run).
package io.bidmachine.media3.exoplayer.video;

import android.util.Log;

import com.google.android.gms.common.api.internal.RemoteCall;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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

    public c_2(String tag) {
        this(0, tag, null);
    }

    public c_2(Object listener, Object owner) {
        this(0, listener, owner);
    }

    @Override
    public void accept(Object client, Object source) {
        throw new UnsupportedOperationException("call " + a + " has no remote half here");
    }

    /** Logs that an action runs for an event; message is a lazy log message (Function0) or null. */
    public void s(Object actionType, Object context, Object message) {
        Log.d("EventTask", actionType + " on " + context + (message instanceof Function0 ? " - " + ((Function0) message).invoke() : ""));
    }

    public static void i(Object actionType, Object context, String message) {
        Log.w("EventTask", actionType + " on " + context + ": " + message);
    }

    public void t(String name, Object context, String response, List actions, String permission, Function1 callback) {
        s("RequestPermission", context, null);
        callback.invoke(null);
    }

    private void run(Object actionType, Object context, Object completion) {
        s(actionType, context, null);
        ((Function0) completion).invoke();
    }

    public void z(Object a, Object c, String value, Object completion) { run(a, c, completion); }
    public void x(Object a, Object c, String value, List params, Object completion) { run(a, c, completion); }
    public void p(Object a, Object c, String value, List params, Object completion) { run(a, c, completion); }
    public void C(Object a, Object c, Object payload, Object completion) { run(a, c, completion); }
    public void h(Object a, Object c, Object payload, Object completion) { run(a, c, completion); }
    public void u(Object a, Object c, String taskId, List params, Object completion) { run(a, c, completion); }
    public void B(Object a, Object c, String taskId, List params, Object completion) { run(a, c, completion); }
    public void y(Object a, Object c, String taskId, List params, Object completion) { run(a, c, completion); }
    public void w(Object a, Object c, String taskId, String value, Object completion) { run(a, c, completion); }
    public void D(Object a, Object c, String taskId, String value, Object completion) { run(a, c, completion); }
    public void o(Object a, Object c, String taskId, String value, List params, Object completion) { run(a, c, completion); }
    public void A(Object a, Object c, String taskId, String value, Object completion) { run(a, c, completion); }
    public void j(Object a, Object c, String value, Object completion) { run(a, c, completion); }
    public void v(Object a, Object c, String value, Object completion) { run(a, c, completion); }
    public void l(Object a, Object c, String taskId, String value, Object payload, Object completion) { run(a, c, completion); }
    public void n(Object a, Object c, String taskId, String value, Object completion) { run(a, c, completion); }
}
