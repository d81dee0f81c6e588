// Stands in for ads SDK internal (rendering): the suspend block that ends and forgets every running show/hide animation.
package com.google.android.gms.internal.ads;

import android.animation.Animator;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class o31 implements Function2<Object, Continuation<? super Unit>, Object> {
    private final Object owner;
    private final int kind;

    /**
     * This stub drops the completion continuation, unlike a compiled Kotlin suspend lambda, which
     * keeps it for resuming.
     */
    public o31(Object owner, Continuation<?> completion, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        Map running = (Map) ((app.adsdk.bridge.AdBridgeHandler) owner).tertiary;
        ArrayList animators;
        synchronized (running) {
            animators = new ArrayList(running.values());
            running.clear();
        }
        for (Object animator : animators) {
            ((Animator) animator).end();
        }
        return Unit.INSTANCE;
    }
}
