package io.bidmachine;

import io.bidmachine.utils.Errors;

import java.io.IOException;

/**
 * Asks the init server to start the session and hands its answer to the session's callback: the
 * response on success, or a connection error, which schedules the retry.
 */
public final class SessionStartTask implements Runnable {
    public final BidMachineSession session;

    public SessionStartTask(BidMachineSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        CallbackAdapter callback = new CallbackAdapter(this, 0);
        try {
            callback.onSuccess(InitServer.requestInit(session.appKey, SessionManager.get().getSessionId()));
        } catch (IOException e) {
            callback.onError(Errors.noConnection);
        }
    }
}
