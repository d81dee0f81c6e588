// Stands in for the Play Games v2 SnapshotsClient interface (play-services-games-v2, not on the class path).
package com.google.android.gms.games;

import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Task;

/**
 * The methods return raw Task here, whereas the library types each result, for example
 * Task<DataOrConflict<Snapshot>> from open.
 */
public interface SnapshotsClient {
    Task commitAndClose(Snapshot snapshot, SnapshotMetadataChange change);

    Task delete(SnapshotMetadata metadata);

    Task discardAndClose(Snapshot snapshot);

    Task getMaxCoverImageSize();

    Task getMaxDataSize();

    Task getSelectSnapshotIntent(String title, boolean allowAddButton, boolean allowDelete, int maxSnapshots);

    Task load(boolean forceReload);

    Task open(String uniqueName, boolean createIfNotFound, int conflictPolicy);

    Task open(SnapshotMetadata metadata, int conflictPolicy);

    Task open(String uniqueName, boolean createIfNotFound);

    Task open(SnapshotMetadata metadata);

    Task resolveConflict(String conflictId, Snapshot snapshot);

    Task resolveConflict(String conflictId, String snapshotId, SnapshotMetadataChange change, SnapshotContents contents);
}
