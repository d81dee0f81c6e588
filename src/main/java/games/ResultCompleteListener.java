/*
 * Completes a TaskCompletionSource from another Task's outcome, translated according to mode. Mode
 * 0 turns a Boolean result into one of two AuthenticationResult constants, and mode 1 forwards the
 * result or exception unchanged. Any other mode wraps a token-bearing result, or an ApiException's
 * status, in a StatusWithToken. Every path uses trySet, so if the source is already complete the
 * later value is ignored.
 */
package games;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.internal.games_v2.zzaa;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.helpers.SharedHelpers;

public final class ResultCompleteListener implements OnCompleteListener {
    public final int mode;
    public final TaskCompletionSource source;

    public ResultCompleteListener(TaskCompletionSource source, int mode) {
        super();
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final void onComplete(Task task) {
        switch (mode) {
            case 0:
                // A failed task and a false result both go to zzb; only a successful task whose
                // result is true gets zza. A null result would throw when unboxed.
                if (task.isSuccessful() && ((Boolean) task.getResult()).booleanValue()) {
                    source.trySetResult(AuthenticationResult.zza);
                    return;
                } else {
                    source.trySetResult(AuthenticationResult.zzb);
                    return;
                }
            case 1:
                if (task.isSuccessful()) {
                    source.trySetResult(task.getResult());
                    return;
                }
                Exception exception = task.getException();
                SharedHelpers.checkNonNullException(exception);
                source.trySetException(exception);
                return;
            default:
                if (task.isSuccessful()) {
                    String str = ((zzaa) task.getResult()).a;
                    TaskCompletionSource taskCompletionSource = source;
                    taskCompletionSource.trySetResult(new StatusWithToken(Status.RESULT_SUCCESS, str));
                    return;
                }
                Exception exception2 = task.getException();
                if (!(exception2 instanceof ApiException)) {
                    SharedHelpers.checkNonNullException(exception2);
                    source.trySetException(exception2);
                    return;
                }
                // An ApiException becomes an ordinary result carrying its failure status and a
                // null token, not a failed task. checkArgument throws IllegalArgumentException if
                // that status reports success.
                Status status = ((ApiException) exception2).getStatus();
                boolean checkArgument = true;
                if (status.isSuccess()) {
                    checkArgument = false;
                }
                Preconditions.checkArgument(checkArgument);
                TaskCompletionSource taskCompletionSource2 = source;
                taskCompletionSource2.trySetResult(new StatusWithToken(status, null));
                return;
        }
    }
}
