package app.nearby.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The result listener a payload send completes its task through.
 */
public final class h0 extends TaskResultCallback {
    public h0(TaskCompletionSource source) {
        super(source);
    }
}
