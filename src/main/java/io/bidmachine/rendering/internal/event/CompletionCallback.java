package io.bidmachine.rendering.internal.event;

/** Reports one phase of an EventTask (kind: 0 group, 1 before, 2 main, 3 after, 4 task) as finished. */
public final class CompletionCallback implements EventCallback {
    public final g7.b callback;
    public final int kind;

    public CompletionCallback(g7.b callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.a();
        return kotlin.Unit.INSTANCE;
    }
}
