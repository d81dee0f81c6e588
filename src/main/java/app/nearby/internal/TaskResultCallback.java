package app.nearby.internal;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The result listener binder handed to the connections service: completes the API call's task
 * with the status code the service answers (its first call); success sets the result, anything
 * else fails it with an ApiException.
 */
public class TaskResultCallback extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.nearby.internal.connection.IResultListener";
    public final TaskCompletionSource source;

    public TaskResultCallback(TaskCompletionSource source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    public void onResult(Status status) {
        TaskUtil.setResultOrApiException(status, null, source);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        onResult(new Status(data.readInt()));
        return true;
    }
}
