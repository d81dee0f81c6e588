package io.bidmachine.rendering.internal.event;

import io.bidmachine.MessageProvider;

/** The log message naming the target of an action (its task id). */
public final class TargetLambda implements MessageProvider {
    public final String target;
    public final int kind;

    public TargetLambda(String target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return target;
    }
}
