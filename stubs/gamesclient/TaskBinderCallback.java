// Stands in for the games SDK's obfuscated task callback binder (the int names which service reply it awaits).
package gamesclient;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskBinderCallback extends ResultCallbackBinder {
    public TaskBinderCallback(TaskCompletionSource source, int kind) {
        super(source);
    }
}
