// Stands in for the games SDK's obfuscated snapshot-commit callback binder.
package gamesclient;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SnapshotCommitCallback extends ResultCallbackBinder {
    public SnapshotCommitCallback(TaskCompletionSource source) {
        super(source);
    }
}
