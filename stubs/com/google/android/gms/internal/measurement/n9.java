// Stands in for the measurement SDK's event callback source enum (n9).
package com.google.android.gms.internal.measurement;

public enum n9 {
    SGTM_CLIENT
}
