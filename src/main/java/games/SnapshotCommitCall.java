/*
 * Commits snapshot metadata changes and contents to the games service, optionally tied to a
 * conflict id. execute submits a fresh copy as a write TaskApiCall with method key 6725. accept
 * then prepares the bitmap and contents, sends them with a SnapshotCommitCallback, and leaves
 * completion of the task to that callback. SnapshotsClientImpl uses this class for both
 * resolveConflict overloads.
 */
package games;

import android.os.RemoteException;
import android.os.Parcel;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;
import com.google.android.gms.internal.measurement.k6_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import gamesclient.GamesServiceClient;
import gamesclient.SnapshotCommitCallback;

public final class SnapshotCommitCall implements GamesApiCall, RemoteCall {
    public final String conflictId;
    public final String snapshotId;
    public final SnapshotMetadataChange change;
    public final SnapshotContents contents;

    public SnapshotCommitCall(String conflictId, String snapshotId, SnapshotMetadataChange change, SnapshotContents contents) {
        this.conflictId = conflictId;
        this.snapshotId = snapshotId;
        this.change = change;
        this.contents = contents;
    }

    @Override
    public final Task execute(GoogleApi client) {
        return client.doWrite(TaskApiCall.builder().run(new SnapshotCommitCall(conflictId, snapshotId, change, contents)).setMethodKey(6725).build());
    }

    @Override
    public final void accept(Object client, Object completionSource) throws RemoteException {
        String conflictId = this.conflictId;
        String snapshotId = this.snapshotId;
        GamesServiceClient gamesClient = (GamesServiceClient) client;
        // getClass() acts as a null check: a null client throws NullPointerException here before
        // anything else runs.
        gamesClient.getClass();
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) completionSource;
        // This check sits outside the try, so its IllegalStateException propagates to the caller
        // instead of reaching the completion source.
        Preconditions.checkState(!contents.isClosed(), "SnapshotContents already closed");
        BitmapTeleporter bitmapTeleporter = change.zza();
        // A change without a cover bitmap skips this step. Otherwise the teleporter gets the app
        // cache directory as its temp dir before the change is written.
        if (bitmapTeleporter != null) {
            bitmapTeleporter.setTempDir(gamesClient.getContext().getCacheDir());
        }
        Contents driveContents = contents.zza();
        contents.zzb();
        try {
            k6_2 service = gamesClient.getService();
            SnapshotCommitCallback callback = new SnapshotCommitCallback(taskCompletionSource);
            // The cast requires the change to be a SnapshotMetadataChangeEntity; any other
            // implementation throws ClassCastException.
            SnapshotMetadataChangeEntity snapshotMetadataChangeEntity = (SnapshotMetadataChangeEntity) change;
            Parcel parcel = service.m1();
            ParcelUtils.writeBinder(parcel, callback);
            parcel.writeString(conflictId);
            parcel.writeString(snapshotId);
            ParcelUtils.writeParcelable(parcel, snapshotMetadataChangeEntity);
            ParcelUtils.writeParcelable(parcel, driveContents);
            service.x1(12033, parcel);
        } catch (SecurityException e) {
            GamesStatusUtils.zzb(taskCompletionSource, e);
        }
    }
}
