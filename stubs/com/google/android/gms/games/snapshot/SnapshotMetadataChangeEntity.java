// Stands in for the Play Games SnapshotMetadataChangeEntity: the parcelable form of a metadata change.
package com.google.android.gms.games.snapshot;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;

public final class SnapshotMetadataChangeEntity extends SnapshotMetadataChange implements Parcelable {
    private final String description;
    private final Long playedTimeMillis;
    private final Long progressValue;
    private final BitmapTeleporter coverImage;

    public SnapshotMetadataChangeEntity(String description, Long playedTimeMillis, Long progressValue, BitmapTeleporter coverImage) {
        this.description = description;
        this.playedTimeMillis = playedTimeMillis;
        this.progressValue = progressValue;
        this.coverImage = coverImage;
    }

    @Override
    public BitmapTeleporter zza() {
        return coverImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these three values are parcelled, so CREATOR rebuilds a change with a null cover
        // image, while the library's entity parcels its cover image as well.
        dest.writeString(description);
        dest.writeValue(playedTimeMillis);
        dest.writeValue(progressValue);
    }

    public static final Creator<SnapshotMetadataChangeEntity> CREATOR = new Creator<SnapshotMetadataChangeEntity>() {
        @Override
        public SnapshotMetadataChangeEntity createFromParcel(Parcel source) {
            String description = source.readString();
            Long played = (Long) source.readValue(Long.class.getClassLoader());
            Long progress = (Long) source.readValue(Long.class.getClassLoader());
            return new SnapshotMetadataChangeEntity(description, played, progress, null);
        }

        @Override
        public SnapshotMetadataChangeEntity[] newArray(int size) {
            return new SnapshotMetadataChangeEntity[size];
        }
    };
}
