// Stands in for the measurement SDK's event callback source / upload type enum (n9): d() is the
// code stored in the upload queue's upload_type column.
package com.google.android.gms.internal.measurement;

public enum n9 {
    SGTM_CLIENT,
    GOOGLE_SIGNAL,
    GOOGLE_SIGNAL_PENDING;

    public int d() {
        return ordinal();
    }
}
