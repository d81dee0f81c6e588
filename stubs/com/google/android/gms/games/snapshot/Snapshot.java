// Stands in for the Play Games Snapshot interface (play-services-games-v2, not on the class path).
package com.google.android.gms.games.snapshot;

public interface Snapshot {
    SnapshotMetadata getMetadata();

    SnapshotContents getSnapshotContents();
}
