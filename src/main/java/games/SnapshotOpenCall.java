package games;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

/**
 * Opens a snapshot by unique name (conflict policy -1 = the default). The first commit holds no
 * remote half of this call, so the service answers that it cannot run it.
 */
public final class SnapshotOpenCall implements GamesApiCall, RemoteCall {
    public final String uniqueName;
    public final boolean createIfNotFound;
    public final int conflictPolicy;
    public final int mode;

    public SnapshotOpenCall(String uniqueName, boolean createIfNotFound, int conflictPolicy, int mode) {
        this.uniqueName = uniqueName;
        this.createIfNotFound = createIfNotFound;
        this.conflictPolicy = conflictPolicy;
        this.mode = mode;
    }

    @Override
    public Task execute(GoogleApi googleApi) {
        return googleApi.doWrite(TaskApiCall.builder().run(this).build());
    }

    @Override
    public void accept(Object client, Object source) {
        throw new UnsupportedOperationException("snapshot open has no remote call here");
    }
}
