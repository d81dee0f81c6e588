// Stands in for the Play Games SnapshotMetadataChange (play-services-games-v2, not on the class path).
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.data.BitmapTeleporter;

public abstract class SnapshotMetadataChange {
    public abstract BitmapTeleporter zza();

    public static final class Builder {
        private String description;
        private Long playedTimeMillis;
        private Long progressValue;

        public Builder fromMetadata(SnapshotMetadata metadata) {
            description = metadata.getDescription();
            playedTimeMillis = metadata.getPlayedTime();
            progressValue = metadata.getProgressValue();
            if (playedTimeMillis == -1) {
                playedTimeMillis = null;
            }
            if (progressValue == -1) {
                progressValue = null;
            }
            return this;
        }

        public SnapshotMetadataChange build() {
            // The cover image is always null because this builder has no setters, unlike the
            // library's builder, which has setters for the description, played time, progress and
            // cover image.
            return new SnapshotMetadataChangeEntity(description, playedTimeMillis, progressValue, null);
        }
    }
}
