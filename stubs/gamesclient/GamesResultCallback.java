// Stands in for the games SDK's obfuscated result callback binder (the int names which service reply it awaits).
package gamesclient;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class GamesResultCallback extends ResultCallbackBinder {
    public GamesResultCallback(TaskCompletionSource source, int kind) {
        super(source);
    }
}
