package io.bidmachine;

import io.bidmachine.utils.Errors;

/**
 * Asks the init server to start the session. That server is not rebuilt, so the start fails and
 * the session's retry takes over.
 */
public final class SessionStartTask implements Runnable {
    public final BidMachineSession session;

    public SessionStartTask(BidMachineSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        new CallbackAdapter(this, 0).onError(Errors.noConnection);
    }
}
