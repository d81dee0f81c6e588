/*
 * Exposes the snapshot API by mapping each request onto a call object or shared operation for
 * GamesClient.submit. Every open overload leads into open(String, boolean, int). The
 * metadata-based resolveConflict builds a full commit request from the snapshot itself, then
 * delegates the same way as the four-argument form.
 */
package games;

import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Task;

/**
 * Every method only builds a call object and hands it to client.submit, which returns the task.
 */
public final class SnapshotsClientImpl implements SnapshotsClient {
    public final GamesClient client;

    public SnapshotsClientImpl(GamesClient client) {
        this.client = client;
    }

    @Override
    public final Task commitAndClose(Snapshot snapshot, SnapshotMetadataChange change) {
        io.bidmachine.media3.exoplayer.mediacodec.b holder = new io.bidmachine.media3.exoplayer.mediacodec.b(15, snapshot, change);
        return client.submit(holder);
    }

    @Override
    public final Task delete(SnapshotMetadata metadata) {
        return client.submit(new SnapshotDeleteCall(metadata));
    }

    @Override
    public final Task discardAndClose(Snapshot snapshot) {
        return client.submit(new SnapshotDiscardCall(snapshot));
    }

    @Override
    public final Task getMaxCoverImageSize() {
        return client.submit(GamesTaskOperation.currentPlayerId);
    }

    @Override
    public final Task getMaxDataSize() {
        return client.submit(GamesTaskOperation.requestCodeResult);
    }

    @Override
    public final Task getSelectSnapshotIntent(String title, boolean allowAddButton, boolean allowDelete, int maxSnapshots) {
        SelectSnapshotIntentCall intent = new SelectSnapshotIntentCall(title, allowAddButton, allowDelete, maxSnapshots);
        return client.submit(intent);
    }

    @Override
    public final Task load(boolean forceReload) {
        return client.submit(new com.google.firebase.b(forceReload, 18));
    }

    /**
     * Each other open overload ends here; the trailing 2 is passed unchanged to SnapshotOpenCall.
     */
    @Override
    public final Task open(String uniqueName, boolean createIfNotFound, int conflictPolicy) {
        return client.submit(new SnapshotOpenCall(uniqueName, createIfNotFound, conflictPolicy, 2));
    }

    @Override
    public final Task resolveConflict(String conflictId, Snapshot snapshot) {
        // The change is built with fromMetadata from the snapshot's own metadata, so the commit
        // reuses its existing metadata values alongside its contents under the given conflict id.
        SnapshotMetadata metadata = snapshot.getMetadata();
        SnapshotMetadataChange.Builder builder = new SnapshotMetadataChange.Builder();
        builder.fromMetadata(metadata);
        SnapshotMetadataChange changes = builder.build();
        String snapshotId = metadata.getSnapshotId();
        SnapshotContents contents = snapshot.getSnapshotContents();
        SnapshotCommitCall commitCall = new SnapshotCommitCall(conflictId, snapshotId, changes, contents);
        return client.submit(commitCall);
    }

    @Override
    public final Task open(SnapshotMetadata metadata, int conflictPolicy) {
        // Opening by metadata uses only its unique name and never creates a missing snapshot. For
        // example, open(metadata, 1) becomes open(metadata.getUniqueName(), false, 1).
        String uniqueName = metadata.getUniqueName();
        return open(uniqueName, false, conflictPolicy);
    }

    @Override
    public final Task open(String uniqueName, boolean createIfNotFound) {
        // Without a policy argument, -1 is forwarded as conflictPolicy; open(metadata) does the
        // same with createIfNotFound false.
        return open(uniqueName, createIfNotFound, -1);
    }

    @Override
    public final Task open(SnapshotMetadata metadata) {
        String uniqueName = metadata.getUniqueName();
        return open(uniqueName, false, -1);
    }

    @Override
    public final Task resolveConflict(String conflictId, String snapshotId, SnapshotMetadataChange snapshotMetadataChange, SnapshotContents snapshotContents) {
        SnapshotCommitCall commitCall = new SnapshotCommitCall(conflictId, snapshotId, snapshotMetadataChange, snapshotContents);
        return client.submit(commitCall);
    }
}
