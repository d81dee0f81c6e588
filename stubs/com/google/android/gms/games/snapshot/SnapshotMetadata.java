// Stands in for the Play Games SnapshotMetadata interface (play-services-games-v2, not on the class path).
package com.google.android.gms.games.snapshot;

public interface SnapshotMetadata {
    String getSnapshotId();

    String getUniqueName();

    String getDescription();

    long getPlayedTime();

    long getProgressValue();
}
