package io.bidmachine.iab.mraid;

import io.bidmachine.MessageProvider;

/** A log message built only when it is logged: the subject (task id, permission URL) of a step. */
public final class LazyMessage implements MessageProvider {
    public final String subject;
    public final int kind;

    public LazyMessage(String subject, int kind) {
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return subject;
    }
}
