// Stands in for play-services-base DataHolder (not on the class path): rows of named values sent over a binder.
package com.google.android.gms.common.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class DataHolder implements Parcelable {
    private final int statusCode;
    private final ArrayList<Bundle> rows;
    private boolean closed;

    public DataHolder(int statusCode, ArrayList<Bundle> rows) {
        this.statusCode = statusCode;
        this.rows = rows;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getCount() {
        return closed ? 0 : rows.size();
    }

    public Bundle getRow(int position) {
        if (closed) {
            throw new IllegalArgumentException("Buffer is no longer valid");
        }
        return rows.get(position);
    }

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(statusCode);
        dest.writeTypedList(rows);
    }

    public static final Creator<DataHolder> CREATOR = new Creator<DataHolder>() {
        @Override
        public DataHolder createFromParcel(Parcel source) {
            int status = source.readInt();
            return new DataHolder(status, source.createTypedArrayList(Bundle.CREATOR));
        }

        @Override
        public DataHolder[] newArray(int size) {
            return new DataHolder[size];
        }
    };
}
