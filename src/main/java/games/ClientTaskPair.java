/*
 * Holds an EventRouter and a TaskCompletionSource together in two final fields, set once by the
 * constructor.
 */
package games;

import app.concurrent.EventRouter;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ClientTaskPair {
    public final EventRouter callback;
    public final TaskCompletionSource completionSource;

    public ClientTaskPair(EventRouter eventRouter, TaskCompletionSource taskCompletionSource) {
        this.callback = eventRouter;
        this.completionSource = taskCompletionSource;
    }
}
