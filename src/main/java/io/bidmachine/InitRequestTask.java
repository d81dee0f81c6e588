package io.bidmachine;

import android.content.Context;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One init request and the last init response it was answered with.
 */
public final class InitRequestTask {
    public final Context context;
    public final CallbackAdapter callback;
    public final AtomicBoolean completed = new AtomicBoolean(false);
    public volatile AdNetworkResponse lastResponse;

    public InitRequestTask(Context context, CallbackAdapter callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Runs the step with the last response, when there is one.
     */
    public void execute(Executable executable) {
        AdNetworkResponse response = lastResponse;
        if (response != null) {
            executable.execute(response);
        }
    }

    public void complete() {
        completed.set(true);
    }
}
