package app.nearby.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes the API call's task with the status the service answers: success sets the result,
 * anything else fails it with an ApiException.
 */
public class TaskResultCallback {
    public final TaskCompletionSource source;

    public TaskResultCallback(TaskCompletionSource source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    public void onResult(Status status) {
        TaskUtil.setResultOrApiException(status, null, source);
    }
}
