// Stands in for the games SDK's obfuscated leaderboard-scores callback binder.
package gamesclient;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ScoresCallback extends ResultCallbackBinder {
    public ScoresCallback(GamesServiceClient client, TaskCompletionSource source) {
        super(source);
    }
}
