/*
 * Sends a delete request for a single snapshot, identified by the id from its metadata, and lets a
 * GamesResultCallback finish the task.
 */
package games;

import android.os.RemoteException;
import android.os.Parcel;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.internal.measurement.k6_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import gamesclient.GamesServiceClient;
import gamesclient.GamesResultCallback;

/**
 * Deletes one snapshot by id. execute() submits a fresh copy as a write task with method key 6724,
 * and accept() sends it once the client is connected.
 */
public final class SnapshotDeleteCall implements GamesApiCall, RemoteCall {
    public final SnapshotMetadata snapshotMetadata;

    public SnapshotDeleteCall(SnapshotMetadata snapshotMetadata) {
        this.snapshotMetadata = snapshotMetadata;
    }

    @Override
    public final Task execute(GoogleApi client) {
        return client.doWrite(TaskApiCall.builder().run(new SnapshotDeleteCall(snapshotMetadata)).setMethodKey(6724).build());
    }

    @Override
    public final void accept(Object client, Object completionSource) throws RemoteException {
        GamesServiceClient gamesClient = (GamesServiceClient) client;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) completionSource;
        // The id is read before the try, so a failure here propagates instead of reaching the
        // completion source.
        String snapshotId = snapshotMetadata.getSnapshotId();
        try {
            k6_2 service = gamesClient.getService();
            // The callback holds the completion source, so the task completes when the service
            // answers on that binder, not when accept returns.
            GamesResultCallback callback =
                    new GamesResultCallback(
                            taskCompletionSource,
                            9);
            // Parcel layout: the callback binder first, then the snapshot id, sent with
            // transaction code 12020.
            Parcel parcel = service.m1();
            parcel.writeStrongBinder(callback);
            parcel.writeString(snapshotId);
            service.x1(12020, parcel);
        } catch (SecurityException e) {
            GamesStatusUtils.zzb(taskCompletionSource, e);
        }
    }
}
