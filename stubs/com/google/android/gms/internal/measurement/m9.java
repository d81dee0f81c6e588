// Stands in for the measurement SDK's batch upload status enum (m9): d() is the code a client
// reports for an upload.
package com.google.android.gms.internal.measurement;

public enum m9 {
    UNKNOWN,
    SUCCESS,
    BACKOFF,
    FAILURE;

    public int d() {
        return ordinal();
    }
}
