package games;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The task source a finished task's outcome is copied to.
 */
public final class TaskForwarder {
    public final TaskCompletionSource source;

    public TaskForwarder(TaskCompletionSource source) {
        this.source = source;
    }
}
