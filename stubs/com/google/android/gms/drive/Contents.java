// Stands in for the Drive Contents (play-services-drive, not on the class path): the file descriptor of a snapshot's data.
package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class Contents implements Parcelable {
    private final ParcelFileDescriptor descriptor;

    public Contents(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public int describeContents() {
        return CONTENTS_FILE_DESCRIPTOR;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(descriptor, flags);
    }

    public static final Creator<Contents> CREATOR = new Creator<Contents>() {
        @Override
        public Contents createFromParcel(Parcel source) {
            return new Contents(source.readParcelable(ParcelFileDescriptor.class.getClassLoader()));
        }

        @Override
        public Contents[] newArray(int size) {
            return new Contents[size];
        }
    };
}
