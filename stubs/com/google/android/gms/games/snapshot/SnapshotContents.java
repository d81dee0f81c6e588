// Stands in for the Play Games SnapshotContents (play-services-games-v2): a snapshot's Drive contents, closed once committed.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.drive.Contents;

public interface SnapshotContents {
    boolean isClosed();

    Contents zza();

    void zzb();
}
