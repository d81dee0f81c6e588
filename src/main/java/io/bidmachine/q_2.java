package io.bidmachine;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

/**
 * Transition end callbacks, picked by kind. Kind 12: runs the action only while the weakly held
 * view is still alive.
 */
public final class q_2 implements Function0 {
    private final int kind;
    private final WeakReference ref;
    private final Function0 action;

    public q_2(int kind, WeakReference ref, Function0 action) {
        this.kind = kind;
        this.ref = ref;
        this.action = action;
    }

    @Override
    public Object invoke() {
        if (ref.get() != null) {
            action.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
