// Stands in for the measurement SDK's consent storage types (obfuscated enum): the storages a consent
// setting covers.
package com.google.android.gms.internal.measurement;

public enum g8_2 {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
