package games;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.tasks.Task;

/**
 * Discards a snapshot's changes and closes it. The first commit holds no remote half of this
 * call, so the service answers that it cannot run it.
 */
public final class SnapshotDiscardCall implements GamesApiCall, RemoteCall {
    public final Snapshot snapshot;

    public SnapshotDiscardCall(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public Task execute(GoogleApi googleApi) {
        return googleApi.doWrite(TaskApiCall.builder().run(this).build());
    }

    @Override
    public void accept(Object client, Object source) {
        throw new UnsupportedOperationException("snapshot discard has no remote call here");
    }
}
