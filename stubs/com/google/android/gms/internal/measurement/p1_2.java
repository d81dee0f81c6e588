// Stands in for measurement SDK internal: flag storage kinds.
package com.google.android.gms.internal.measurement;

public enum p1_2 {
    FILE
}
